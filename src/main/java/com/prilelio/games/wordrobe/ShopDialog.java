package com.prilelio.games.wordrobe;

import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.prilelio.games.wordrobe.assets.Assets;
import app.core.AppContext;
import base.ui.layout.util.Strings;

public class ShopDialog extends com.badlogic.gdx.scenes.scene2d.ui.g {

	private ThemeAssets settings;
	GameController profile;
	ScreenCallback callback;
	DialogResources parentScreen;

	private float panelWidth;
	private float contentY;
	private float originX;
	private float originY;

	private float itemWidth;
	private float itemHeight;

	PurchaseButton removeAdsItem;
	private PurchaseButton coins500Item;
	private PurchaseButton coins1000Item;
	private PurchaseButton coins5000Item;
	private PurchaseButton coins10000Item;
	private PurchaseButton coins20000Item;
	private com.badlogic.gdx.scenes.scene2d.ui.c restoreButton;

	private com.badlogic.gdx.scenes.scene2d.ui.s shopScroll;

	private com.badlogic.gdx.scenes.scene2d.ui.c closeButton;
	private com.badlogic.gdx.scenes.scene2d.ui.c returnButton;

	boolean purchaseStarted;

	public ShopDialog (
		com.badlogic.gdx.scenes.scene2d.ui.G.d windowStyle,
		ThemeAssets theme,
		GameController controller,
		ScreenCallback screenCallback,
		DialogResources resources
	) {
		super("", windowStyle);
		purchaseStarted = false;
		settings = theme;
		profile = controller;
		callback = screenCallback;
		parentScreen = resources;

		panelWidth = settings.getScreenWidth();
		contentY = Strings.inset(settings, 2.0F, e() - settings.getButtonSize());

		originX = 0.0F;
		originY = 0.0F;

		itemWidth = 0.400F * (panelWidth - settings.getPadding() * 2.0F);
		itemHeight = itemWidth * 0.32226562F;

		com.badlogic.gdx.scenes.scene2d.ui.y.a_2 style = new com.badlogic.gdx.scenes.scene2d.ui.y.a_2();
		style.a = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().buttonUp);
		style.c = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().buttonDown);
		style.o = settings.getButtonFont(com.badlogic.gdx.graphics.b_2.e);
		style.p = com.badlogic.gdx.graphics.b_2.e;

		removeAdsItem = new PurchaseButton("wordrobe_remove_ads", style, profile, callback, true);
		coins500Item = new PurchaseButton("wordrobe_entitlement_500_coins", style, profile, callback, false);
		coins1000Item = new PurchaseButton("wordrobe_entitlement_1000_coins", style, profile, callback, false);
		coins5000Item = new PurchaseButton("wordrobe_entitlement_5000_coins", style, profile, callback, false);
		coins10000Item = new PurchaseButton("wordrobe_entitlement_10000_coins", style, profile, callback, false);
		coins20000Item = new PurchaseButton("wordrobe_entitlement_20000_coins", style, profile, callback, false);

		removeAdsItem.e(itemWidth, itemHeight);
		coins500Item.e(itemWidth, itemHeight);
		coins1000Item.e(itemWidth, itemHeight);
		coins5000Item.e(itemWidth, itemHeight);
		coins10000Item.e(itemWidth, itemHeight);
		coins20000Item.e(itemWidth, itemHeight);

		if (!profile.isHintShown()) {
			com.badlogic.gdx.scenes.scene2d.ui.c.a_2 restoreStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
			restoreStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().restoreUp);
			restoreStyle.c = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().restoreDown);
			restoreButton = new com.badlogic.gdx.scenes.scene2d.ui.c(restoreStyle);
			restoreButton.e(itemWidth, itemHeight);
			restoreButton.b(new RestoreClickListener(this));
		}

		Table scrollTable = new Table(null);
		shopScroll = new com.badlogic.gdx.scenes.scene2d.ui.s(scrollTable);
		shopScroll.b(originX, originY, panelWidth, contentY);
		shopScroll.b(true, false);
		shopScroll.e(false);

		{
			float k = Strings.inset(settings, 2.0F, panelWidth);
			float j = 0.6748047F * k;
			float gap = 0.05f * j;
			float h = 0.400F * k;
			float cellHeight = 0.32226562F * h;
			com.badlogic.gdx.scenes.scene2d.ui.x cell0 = new com.badlogic.gdx.scenes.scene2d.ui.x();
			cell0.e(panelWidth, j);
			cell0.b(new TextureActor(Assets.INSTANCE.getUiAssets().removeAdsIcon));
			Table itemTable = new Table(null);
			itemTable.d(true);
			com.badlogic.gdx.scenes.scene2d.ui.d sp0 = itemTable.d(createLabel(" "));
			sp0.f(k);
			sp0.a(j - cellHeight);
			sp0.a(2);
			itemTable.U();
			com.badlogic.gdx.scenes.scene2d.ui.d btn0 = itemTable.d(restoreButton);
			btn0.f(h);
			btn0.a(cellHeight);
			float pad = 0.2F * j;
			btn0.b(pad);
			com.badlogic.gdx.scenes.scene2d.ui.d btn1 = itemTable.d(removeAdsItem);
			btn1.f(h);
			btn1.a(cellHeight);
			btn1.b(pad);
			cell0.b(itemTable);
			com.badlogic.gdx.scenes.scene2d.ui.d scrollCell0 = scrollTable.d(cell0);
			scrollCell0.a(j);
			scrollCell0.f(k);
			scrollTable.U().d(gap);

			com.badlogic.gdx.scenes.scene2d.ui.x cell1 = new com.badlogic.gdx.scenes.scene2d.ui.x();
			cell1.e(panelWidth, j);
			cell1.b(new TextureActor(Assets.INSTANCE.getUiAssets().coins500Icon));
			itemTable = new Table(null);
			itemTable.d(true);
			sp0 = itemTable.d(createLabel(" "));
			sp0.f(k);
			sp0.a(j - cellHeight);
			sp0.a(2);
			itemTable.U();
			com.badlogic.gdx.scenes.scene2d.ui.d sp2 = itemTable.d(createLabel(" "));
			sp2.f(1.0F - h);
			sp2.a(cellHeight);
			btn1 = itemTable.d(coins500Item);
			btn1.f(h);
			btn1.a(cellHeight);
			btn1.b(pad);
			btn1.c(pad);
			cell1.b(itemTable);
			com.badlogic.gdx.scenes.scene2d.ui.d scrollCell1 = scrollTable.d(cell1);
			scrollCell1.a(j);
			scrollCell1.f(k);
			scrollTable.U().d(gap);

			com.badlogic.gdx.scenes.scene2d.ui.x cell2 = new com.badlogic.gdx.scenes.scene2d.ui.x();
			cell2.e(panelWidth, j);
			cell2.b(new TextureActor(Assets.INSTANCE.getUiAssets().coins1000Icon));
			Table itemTable1 = new Table(null);
			itemTable1.d(true);
			sp0 = itemTable1.d(createLabel(" "));
			sp0.f(k);
			sp0.a(j - cellHeight);
			sp0.a(2);
			itemTable1.U();
			sp2 = itemTable1.d(createLabel(" "));
			sp2.f(1.0F - h);
			sp2.a(cellHeight);
			btn1 = itemTable1.d(coins1000Item);
			btn1.f(h);
			btn1.a(cellHeight);
			btn1.b(pad);
			btn1.c(0.25F * j);
			cell2.b(itemTable1);
			com.badlogic.gdx.scenes.scene2d.ui.d scrollCell2 = scrollTable.d(cell2);
			scrollCell2.a(j);
			scrollCell2.f(k);
			scrollTable.U().d(gap);

			com.badlogic.gdx.scenes.scene2d.ui.x cell3 = new com.badlogic.gdx.scenes.scene2d.ui.x();
			cell3.e(panelWidth, j);
			cell3.b(new TextureActor(Assets.INSTANCE.getUiAssets().coins5000Icon));
			Table itemTable2 = new Table(null);
			itemTable2.d(true);
			sp0 = itemTable2.d(createLabel(" "));
			sp0.f(k);
			sp0.a(j - cellHeight);
			sp0.a(2);
			itemTable2.U();
			sp2 = itemTable2.d(createLabel(" "));
			sp2.f(1.0F - h);
			sp2.a(cellHeight);
			btn1 = itemTable2.d(coins5000Item);
			btn1.f(h);
			btn1.a(cellHeight);
			btn1.b(pad);
			btn1.c(pad);
			cell3.b(itemTable2);
			com.badlogic.gdx.scenes.scene2d.ui.d scrollCell3 = scrollTable.d(cell3);
			scrollCell3.a(j);
			scrollCell3.f(k);
			scrollTable.U().d(gap);

			com.badlogic.gdx.scenes.scene2d.ui.x cell4 = new com.badlogic.gdx.scenes.scene2d.ui.x();
			cell4.e(panelWidth, j);
			cell4.b(new TextureActor(Assets.INSTANCE.getUiAssets().coins10000Icon));
			Table itemTable3 = new Table(null);
			itemTable3.d(true);
			sp0 = itemTable3.d(createLabel(" "));
			sp0.f(k);
			sp0.a(j - cellHeight);
			sp0.a(2);
			itemTable3.U();
			sp2 = itemTable3.d(createLabel(" "));
			sp2.f(1.0F - h);
			sp2.a(cellHeight);
			btn1 = itemTable3.d(coins10000Item);
			btn1.f(h);
			btn1.a(cellHeight);
			btn1.b(pad);
			btn1.c(pad);
			cell4.b(itemTable3);
			com.badlogic.gdx.scenes.scene2d.ui.d scrollCell4 = scrollTable.d(cell4);
			scrollCell4.a(j);
			scrollCell4.f(k);
			scrollTable.U().d(gap);

			com.badlogic.gdx.scenes.scene2d.ui.x cell5 = new com.badlogic.gdx.scenes.scene2d.ui.x();
			cell5.e(panelWidth, j);
			cell5.b(new TextureActor(Assets.INSTANCE.getUiAssets().coins20000Icon));
			Table itemTable4 = new Table(null);
			itemTable4.d(true);
			sp0 = itemTable4.d(createLabel(" "));
			sp0.f(k);
			sp0.a(j - cellHeight);
			sp0.a(2);
			itemTable4.U();
			sp2 = itemTable4.d(createLabel(" "));
			sp2.f(1.0F - h);
			sp2.a(cellHeight);
			btn1 = itemTable4.d(coins20000Item);
			btn1.f(h);
			btn1.a(cellHeight);
			btn1.b(pad);
			btn1.c(pad);
			cell5.b(itemTable4);
			com.badlogic.gdx.scenes.scene2d.ui.d scrollCell5 = scrollTable.d(cell5);
			scrollCell5.a(j);
			scrollCell5.f(k);
			scrollTable.U().d(gap);
		}

		b(shopScroll);
		shopScroll.O();
		shopScroll.g(0.0F);

		com.badlogic.gdx.scenes.scene2d.ui.m.a_2 headingStyle = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
		com.badlogic.gdx.graphics.g2d.b_2 headingFont = headingStyle.a = settings.getTitleFont(com.badlogic.gdx.graphics.b_2.e);
		headingStyle.b = com.badlogic.gdx.graphics.b_2.e;

		com.badlogic.gdx.scenes.scene2d.ui.m heading = new com.badlogic.gdx.scenes.scene2d.ui.m("SHOP", headingStyle);
		heading.a(com.badlogic.gdx.graphics.b_2.e);
		float[] textSize = settings.measureText("SHOP", headingFont);
		float textWidth = textSize[0];
		float textHeight = textSize[1];
		float x = (settings.getScreenWidth() - textWidth) * 0.5F;
		float y = settings.getScreenHeight() - textHeight * 1.5F - settings.getPadding() * 2.0F;
		heading.c(x, y);
		b(heading);

		float closeSize = settings.getButtonSize();
		x = settings.getScreenWidth() - closeSize - settings.getPadding();
		y = settings.getScreenHeight() - closeSize - settings.getPadding();
		com.badlogic.gdx.scenes.scene2d.ui.c.a_2 closeStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
		closeStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().closeIcon);
		closeButton = new com.badlogic.gdx.scenes.scene2d.ui.c(closeStyle);
		closeButton.b(x, y, closeSize, closeSize);
		closeButton.b(new CloseClickListener(this));
		b(closeButton);

		com.badlogic.gdx.scenes.scene2d.ui.c.a_2 returnStyle = new com.badlogic.gdx.scenes.scene2d.ui.c.a_2();
		returnStyle.a = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().returnUp);
		returnStyle.b = new com.badlogic.gdx.scenes.scene2d.utils.m(Assets.INSTANCE.getUiAssets().returnDown);

		returnButton = new com.badlogic.gdx.scenes.scene2d.ui.c(returnStyle);
		returnButton.b(new ReturnClickListener(this));
		float tX = settings.getPadding();
		float tY = settings.getScreenHeight() - closeSize - settings.getPadding();
		returnButton.b(tX, tY, settings.getButtonSize(), settings.getButtonSize());
		b(returnButton);

		a(new com.badlogic.gdx.scenes.scene2d.utils.m(theme.getHelpBackground()));
	}

	private com.badlogic.gdx.scenes.scene2d.ui.m createLabel(String text) {
		com.badlogic.gdx.scenes.scene2d.ui.m.a_2 labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
		labelStyle.a = settings.getTextFont(com.badlogic.gdx.graphics.b_2.e);
		labelStyle.b = com.badlogic.gdx.graphics.b_2.e;

		com.badlogic.gdx.scenes.scene2d.ui.m label = new com.badlogic.gdx.scenes.scene2d.ui.m(text, labelStyle);
		label.a(com.badlogic.gdx.graphics.b_2.e);
		return label;
	}

	public void installPurchases() {
		if (!purchaseStarted) {
			com.badlogic.gdx.pay.d transactionDetails = new com.badlogic.gdx.pay.d();
			com.badlogic.gdx.pay.b_2 noAds = new com.badlogic.gdx.pay.b_2();
			noAds.a(OfferType.ENTITLEMENT);
			noAds.b("wordrobe_remove_ads");
			transactionDetails.a(noAds);
			com.badlogic.gdx.pay.b_2 coins5 = new com.badlogic.gdx.pay.b_2();
			coins5.a(OfferType.CONSUMABLE);
			coins5.b("wordrobe_entitlement_500_coins");
			transactionDetails.a(coins5);
			com.badlogic.gdx.pay.b_2 coins10 = new com.badlogic.gdx.pay.b_2();
			coins10.a(OfferType.CONSUMABLE);
			coins10.b("wordrobe_entitlement_1000_coins");
			transactionDetails.a(coins10);
			com.badlogic.gdx.pay.b_2 coins11 = new com.badlogic.gdx.pay.b_2();
			coins11.a(OfferType.CONSUMABLE);
			coins11.b("wordrobe_entitlement_5000_coins");
			transactionDetails.a(coins11);
			com.badlogic.gdx.pay.b_2 coins12 = new com.badlogic.gdx.pay.b_2();
			coins12.a(OfferType.CONSUMABLE);
			coins12.b("wordrobe_entitlement_10000_coins");
			transactionDetails.a(coins12);
			com.badlogic.gdx.pay.b_2 coins13 = new com.badlogic.gdx.pay.b_2();
			coins13.a(OfferType.CONSUMABLE);
			coins13.b("wordrobe_entitlement_20000_coins");
			transactionDetails.a(coins13);

			com.badlogic.gdx.pay.c purchases = profile.purchaseManager;
			PurchaseObserver observer = new PurchaseObserver();
			((com.badlogic.gdx.pay.g.a.a_2) purchases).a(observer, transactionDetails, true);
			purchaseStarted = true;
		}

	}

	@Override
	public float d() {
		return settings.getScreenWidth();
	}

	@Override
	public float e() {
		return settings.getScreenHeight();
	}

	class PurchaseObserver implements com.badlogic.gdx.pay.e {
		// Dialog whose state the reward runnables update.
		final ShopDialog owner = ShopDialog.this;

		@Override
		public void a(com.badlogic.gdx.pay.f transaction) {
			AppContext.platform.post(new PurchaseRewardRunnable(this, transaction, false));
		}

		@Override
		public void a(final Throwable e) {
			
		}

		@Override
		public void a(final com.badlogic.gdx.pay.f[] transactions) {
			if (transactions != null && transactions.length > 0) {
				for (com.badlogic.gdx.pay.f latest : transactions) {
					AppContext.platform.post(new PurchaseRewardRunnable(this, latest, true));
				}
			}

		}

		@Override
		public void c(final Throwable e) {
			
		}

		@Override
		public void b(Throwable e) {
			AppContext.platform.error("IAP", "Error when trying to install PurchaseManager", e);
			AppContext.platform.post(new Runnable() {

				@Override
				public void run() {
					removeAdsItem.refreshInfo();
					coins500Item.refreshInfo();
					coins1000Item.refreshInfo();
					coins5000Item.refreshInfo();
					coins10000Item.refreshInfo();
					coins20000Item.refreshInfo();
					((com.badlogic.gdx.pay.g.a.a_2) profile.purchaseManager).b();
				}

			});
		}

		@Override
		public void a() {
			AppContext.platform.info("IAP", "Installed");
			AppContext.platform.post(new Runnable() {

				@Override
				public void run() {
					removeAdsItem.refreshInfo();
					coins500Item.refreshInfo();
					coins1000Item.refreshInfo();
					coins5000Item.refreshInfo();
					coins10000Item.refreshInfo();
					coins20000Item.refreshInfo();
					((com.badlogic.gdx.pay.g.a.a_2) profile.purchaseManager).b();
				}

			});
		}

		@Override
		public void b() {
			
		}

	}

}
