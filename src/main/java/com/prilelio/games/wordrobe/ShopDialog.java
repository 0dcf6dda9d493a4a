/*
 * Builds a full-screen shop dialog. It lays out six PurchaseButtons, one remove-ads entitlement
 * and five coin packs, as image cards in a vertical ScrollPane, with a heading and close and back
 * buttons. installPurchases registers the same six identifiers with the controller's
 * purchaseManager, once per dialog, and installs the inner PurchaseObserver. That observer posts
 * every callback to the render thread with Gdx.app.postRunnable. Purchases and restores become
 * PurchaseRewardRunnable instances that update the controller and removeAdsItem. Install success
 * or failure refreshes every button and then calls installed() on the manager. The identifier
 * strings must match across the buttons, the offers and PurchaseRewardRunnable.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.pay.OfferType;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.prilelio.games.wordrobe.assets.Assets;
import com.badlogic.gdx.Gdx;
import layout.math.shared.helpers.Strings;

public class ShopDialog extends com.badlogic.gdx.scenes.scene2d.ui.Dialog {

	private ThemeAssets theme;
	/**
	 * Shared with every PurchaseButton and read by PurchaseRewardRunnable. It also supplies the
	 * purchaseManager used by installPurchases.
	 */
	GameController profile;
	/**
	 * Handed to each PurchaseButton; the dialog itself calls no method on it.
	 */
	ScreenCallback callback;
	DialogResources parentScreen;

	private float panelWidth;
	/**
	 * Height given to the scroll pane, derived from the preferred height less one unit size and
	 * passed through Strings.inset.
	 */
	private float contentY;
	/**
	 * The scroll pane is placed at the dialog's bottom-left corner.
	 */
	private float originX;
	private float originY;

	/**
	 * Purchase buttons are 40% of the screen width less two paddings. With a width of 1080 and
	 * padding of 20, that is (1080 - 40) * 0.4 = 416 wide and about 134 tall (416 * 0.32226562).
	 */
	private float itemWidth;
	private float itemHeight;

	/**
	 * Package-private so PurchaseRewardRunnable can mark it purchased.
	 */
	PurchaseButton removeAdsItem;
	private PurchaseButton coins500Item;
	private PurchaseButton coins1000Item;
	private PurchaseButton coins5000Item;
	private PurchaseButton coins10000Item;
	private PurchaseButton coins20000Item;
	/**
	 * Created only when profile.isHintShown() returns false.
	 */
	private com.badlogic.gdx.scenes.scene2d.ui.Button restoreButton;

	private com.badlogic.gdx.scenes.scene2d.ui.ScrollPane shopScroll;

	private com.badlogic.gdx.scenes.scene2d.ui.Button closeButton;
	private com.badlogic.gdx.scenes.scene2d.ui.Button returnButton;

	/**
	 * Set after the first successful install call, so installPurchases installs the purchase
	 * manager at most once per dialog.
	 */
	boolean purchaseStarted;

	public ShopDialog (
		com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle windowStyle,
		ThemeAssets theme,
		GameController controller,
		ScreenCallback screenCallback,
		DialogResources resources
	) {
		// The window title is empty; the visible "SHOP" heading is a separate label positioned
		// below.
		super("", windowStyle);
		purchaseStarted = false;
		this.theme = theme;
		profile = controller;
		callback = screenCallback;
		parentScreen = resources;

		panelWidth = theme.getScreenWidth();
		// getPrefHeight reads the theme field, so theme must already be assigned above this line.
		contentY = Strings.inset(theme, 2.0F, getPrefHeight() - theme.getUnitSize());

		originX = 0.0F;
		originY = 0.0F;

		itemWidth = 0.400F * (panelWidth - theme.getPadding() * 2.0F);
		itemHeight = itemWidth * 0.32226562F;

		// One style is shared by all six purchase buttons: purchaseBox art, purchaseBoxOver on
		// hover, and white text in the theme's label font.
		com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle style = new com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle();
		style.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().purchaseBox);
		style.over = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().purchaseBoxOver);
		style.font = theme.tintLabel(com.badlogic.gdx.graphics.Color.WHITE);
		style.fontColor = com.badlogic.gdx.graphics.Color.WHITE;

		// The final argument is true only for the remove-ads entitlement and false for every coin
		// pack.
		removeAdsItem = new PurchaseButton("wordrobe_remove_ads", style, profile, callback, true);
		coins500Item = new PurchaseButton("wordrobe_entitlement_500_coins", style, profile, callback, false);
		coins1000Item = new PurchaseButton("wordrobe_entitlement_1000_coins", style, profile, callback, false);
		coins5000Item = new PurchaseButton("wordrobe_entitlement_5000_coins", style, profile, callback, false);
		coins10000Item = new PurchaseButton("wordrobe_entitlement_10000_coins", style, profile, callback, false);
		coins20000Item = new PurchaseButton("wordrobe_entitlement_20000_coins", style, profile, callback, false);

		removeAdsItem.setSize(itemWidth, itemHeight);
		coins500Item.setSize(itemWidth, itemHeight);
		coins1000Item.setSize(itemWidth, itemHeight);
		coins5000Item.setSize(itemWidth, itemHeight);
		coins10000Item.setSize(itemWidth, itemHeight);
		coins20000Item.setSize(itemWidth, itemHeight);

		// The restore button gets the same size as the purchase buttons so the two sit evenly on
		// the first card.
		if (!profile.isHintShown()) {
			com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle restoreStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
			restoreStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().restore);
			restoreStyle.over = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().restoreOver);
			restoreButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(restoreStyle);
			restoreButton.setSize(itemWidth, itemHeight);
			restoreButton.addListener(new RestoreClickListener(this));
		}

		// Each card becomes one row of this table. The pane scrolls vertically only and keeps its
		// scroll bars visible.
		Table scrollTable = new Table(null);
		shopScroll = new com.badlogic.gdx.scenes.scene2d.ui.ScrollPane(scrollTable);
		shopScroll.setBounds(originX, originY, panelWidth, contentY);
		shopScroll.setScrollingDisabled(true, false);
		shopScroll.setFadeScrollBars(false);

		{
			// Card metrics scale from contentWidth. For a contentWidth of 1000, the card is about
			// 674.8 tall, the gap 33.7, the button 400 by 128.9, and pad about 135.
			float contentWidth = Strings.inset(theme, 2.0F, panelWidth);
			float cardHeight = 0.6748047F * contentWidth;
			float gap = 0.05f * cardHeight;
			float buttonWidth = 0.400F * contentWidth;
			float cellHeight = 0.32226562F * buttonWidth;
			// Each card is a Stack: the artwork fills it, and a fill-parent table on top puts a
			// spacer row of cardHeight - cellHeight above the button row, so the buttons sit along
			// the card's bottom edge.
			com.badlogic.gdx.scenes.scene2d.ui.Stack cell0 = new com.badlogic.gdx.scenes.scene2d.ui.Stack();
			cell0.setSize(panelWidth, cardHeight);
			cell0.addActor(new TextureActor(Assets.INSTANCE.getUiAssets().purchaseAdRemove));
			Table itemTable = new Table(null);
			itemTable.setFillParent(true);
			// The blank label only reserves space. colspan(2) makes it span both cells of the
			// button row below.
			com.badlogic.gdx.scenes.scene2d.ui.Cell topSpacer = itemTable.add(createLabel(" "));
			topSpacer.width(contentWidth);
			topSpacer.height(cardHeight - cellHeight);
			topSpacer.colspan(2);
			itemTable.row();
			// The first card holds restore and remove-ads side by side, each indented by pad.
			com.badlogic.gdx.scenes.scene2d.ui.Cell restoreCell = itemTable.add(restoreButton);
			restoreCell.width(buttonWidth);
			restoreCell.height(cellHeight);
			float pad = 0.2F * cardHeight;
			restoreCell.padLeft(pad);
			com.badlogic.gdx.scenes.scene2d.ui.Cell itemCell = itemTable.add(removeAdsItem);
			itemCell.width(buttonWidth);
			itemCell.height(cellHeight);
			itemCell.padLeft(pad);
			cell0.addActor(itemTable);
			com.badlogic.gdx.scenes.scene2d.ui.Cell scrollCell0 = scrollTable.add(cell0);
			scrollCell0.height(cardHeight);
			scrollCell0.width(contentWidth);
			// row() starts the next card, and padTop(gap) on that row separates it from the card
			// above.
			scrollTable.row().padTop(gap);

			com.badlogic.gdx.scenes.scene2d.ui.Stack cell1 = new com.badlogic.gdx.scenes.scene2d.ui.Stack();
			cell1.setSize(panelWidth, cardHeight);
			cell1.addActor(new TextureActor(Assets.INSTANCE.getUiAssets().purchaseStarter));
			itemTable = new Table(null);
			itemTable.setFillParent(true);
			topSpacer = itemTable.add(createLabel(" "));
			topSpacer.width(contentWidth);
			topSpacer.height(cardHeight - cellHeight);
			topSpacer.colspan(2);
			itemTable.row();
			// Coin cards have no restore button, so a blank spacer cell takes the left position
			// before the single purchase button.
			com.badlogic.gdx.scenes.scene2d.ui.Cell leftSpacer = itemTable.add(createLabel(" "));
			leftSpacer.width(1.0F - buttonWidth);
			leftSpacer.height(cellHeight);
			itemCell = itemTable.add(coins500Item);
			itemCell.width(buttonWidth);
			itemCell.height(cellHeight);
			itemCell.padLeft(pad);
			itemCell.padRight(pad);
			cell1.addActor(itemTable);
			com.badlogic.gdx.scenes.scene2d.ui.Cell scrollCell1 = scrollTable.add(cell1);
			scrollCell1.height(cardHeight);
			scrollCell1.width(contentWidth);
			scrollTable.row().padTop(gap);

			com.badlogic.gdx.scenes.scene2d.ui.Stack cell2 = new com.badlogic.gdx.scenes.scene2d.ui.Stack();
			cell2.setSize(panelWidth, cardHeight);
			cell2.addActor(new TextureActor(Assets.INSTANCE.getUiAssets().purchaseBig));
			Table itemTable1 = new Table(null);
			itemTable1.setFillParent(true);
			topSpacer = itemTable1.add(createLabel(" "));
			topSpacer.width(contentWidth);
			topSpacer.height(cardHeight - cellHeight);
			topSpacer.colspan(2);
			itemTable1.row();
			leftSpacer = itemTable1.add(createLabel(" "));
			leftSpacer.width(1.0F - buttonWidth);
			leftSpacer.height(cellHeight);
			itemCell = itemTable1.add(coins1000Item);
			itemCell.width(buttonWidth);
			itemCell.height(cellHeight);
			itemCell.padLeft(pad);
			// Only the second coin card uses a right pad of 0.25 of the card height instead of
			// 0.2.
			itemCell.padRight(0.25F * cardHeight);
			cell2.addActor(itemTable1);
			com.badlogic.gdx.scenes.scene2d.ui.Cell scrollCell2 = scrollTable.add(cell2);
			scrollCell2.height(cardHeight);
			scrollCell2.width(contentWidth);
			scrollTable.row().padTop(gap);

			com.badlogic.gdx.scenes.scene2d.ui.Stack cell3 = new com.badlogic.gdx.scenes.scene2d.ui.Stack();
			cell3.setSize(panelWidth, cardHeight);
			cell3.addActor(new TextureActor(Assets.INSTANCE.getUiAssets().purchaseSuper));
			Table itemTable2 = new Table(null);
			itemTable2.setFillParent(true);
			topSpacer = itemTable2.add(createLabel(" "));
			topSpacer.width(contentWidth);
			topSpacer.height(cardHeight - cellHeight);
			topSpacer.colspan(2);
			itemTable2.row();
			leftSpacer = itemTable2.add(createLabel(" "));
			leftSpacer.width(1.0F - buttonWidth);
			leftSpacer.height(cellHeight);
			itemCell = itemTable2.add(coins5000Item);
			itemCell.width(buttonWidth);
			itemCell.height(cellHeight);
			itemCell.padLeft(pad);
			itemCell.padRight(pad);
			cell3.addActor(itemTable2);
			com.badlogic.gdx.scenes.scene2d.ui.Cell scrollCell3 = scrollTable.add(cell3);
			scrollCell3.height(cardHeight);
			scrollCell3.width(contentWidth);
			scrollTable.row().padTop(gap);

			com.badlogic.gdx.scenes.scene2d.ui.Stack cell4 = new com.badlogic.gdx.scenes.scene2d.ui.Stack();
			cell4.setSize(panelWidth, cardHeight);
			cell4.addActor(new TextureActor(Assets.INSTANCE.getUiAssets().purchaseMega));
			Table itemTable3 = new Table(null);
			itemTable3.setFillParent(true);
			topSpacer = itemTable3.add(createLabel(" "));
			topSpacer.width(contentWidth);
			topSpacer.height(cardHeight - cellHeight);
			topSpacer.colspan(2);
			itemTable3.row();
			leftSpacer = itemTable3.add(createLabel(" "));
			leftSpacer.width(1.0F - buttonWidth);
			leftSpacer.height(cellHeight);
			itemCell = itemTable3.add(coins10000Item);
			itemCell.width(buttonWidth);
			itemCell.height(cellHeight);
			itemCell.padLeft(pad);
			itemCell.padRight(pad);
			cell4.addActor(itemTable3);
			com.badlogic.gdx.scenes.scene2d.ui.Cell scrollCell4 = scrollTable.add(cell4);
			scrollCell4.height(cardHeight);
			scrollCell4.width(contentWidth);
			scrollTable.row().padTop(gap);

			com.badlogic.gdx.scenes.scene2d.ui.Stack cell5 = new com.badlogic.gdx.scenes.scene2d.ui.Stack();
			cell5.setSize(panelWidth, cardHeight);
			cell5.addActor(new TextureActor(Assets.INSTANCE.getUiAssets().purchaseUltimate));
			Table itemTable4 = new Table(null);
			itemTable4.setFillParent(true);
			topSpacer = itemTable4.add(createLabel(" "));
			topSpacer.width(contentWidth);
			topSpacer.height(cardHeight - cellHeight);
			topSpacer.colspan(2);
			itemTable4.row();
			leftSpacer = itemTable4.add(createLabel(" "));
			leftSpacer.width(1.0F - buttonWidth);
			leftSpacer.height(cellHeight);
			itemCell = itemTable4.add(coins20000Item);
			itemCell.width(buttonWidth);
			itemCell.height(cellHeight);
			itemCell.padLeft(pad);
			itemCell.padRight(pad);
			cell5.addActor(itemTable4);
			com.badlogic.gdx.scenes.scene2d.ui.Cell scrollCell5 = scrollTable.add(cell5);
			scrollCell5.height(cardHeight);
			scrollCell5.width(contentWidth);
			scrollTable.row().padTop(gap);
		}

		addActor(shopScroll);
		// The pane is laid out before setScrollY so it knows its content height. A scroll value of
		// 0 shows the top of the list, the remove-ads card.
		shopScroll.layout();
		shopScroll.setScrollY(0.0F);

		com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle headingStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
		com.badlogic.gdx.graphics.g2d.BitmapFont headingFont = headingStyle.font = theme.tintTitle(com.badlogic.gdx.graphics.Color.WHITE);
		headingStyle.fontColor = com.badlogic.gdx.graphics.Color.WHITE;

		com.badlogic.gdx.scenes.scene2d.ui.Label heading = new com.badlogic.gdx.scenes.scene2d.ui.Label("SHOP", headingStyle);
		heading.setColor(com.badlogic.gdx.graphics.Color.WHITE);
		// measureText returns width at index 0 and height at index 1. The heading is centred
		// horizontally and placed 1.5 text heights plus two paddings below the top: with screen
		// height 1920, text height 80 and padding 20, y is 1760.
		float[] textSize = theme.measureText("SHOP", headingFont);
		float textWidth = textSize[0];
		float textHeight = textSize[1];
		float x = (theme.getScreenWidth() - textWidth) * 0.5F;
		float y = theme.getScreenHeight() - textHeight * 1.5F - theme.getPadding() * 2.0F;
		heading.setPosition(x, y);
		addActor(heading);

		// The close button is a square of one unit size at the top-right corner, inset by the
		// padding.
		float closeSize = theme.getUnitSize();
		x = theme.getScreenWidth() - closeSize - theme.getPadding();
		y = theme.getScreenHeight() - closeSize - theme.getPadding();
		com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle closeStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
		closeStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().close);
		closeButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(closeStyle);
		closeButton.setBounds(x, y, closeSize, closeSize);
		// Close and back both use ReturnClickListener, so they behave the same.
		closeButton.addListener(new ReturnClickListener(this));
		addActor(closeButton);

		com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle returnStyle = new com.badlogic.gdx.scenes.scene2d.ui.Button.ButtonStyle();
		returnStyle.up = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().back);
		returnStyle.down = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(Assets.INSTANCE.getUiAssets().backOver);

		returnButton = new com.badlogic.gdx.scenes.scene2d.ui.Button(returnStyle);
		returnButton.addListener(new ReturnClickListener(this));
		float returnX = theme.getPadding();
		float returnY = theme.getScreenHeight() - closeSize - theme.getPadding();
		// The back button mirrors the close button at the top-left corner, with the same size and
		// height.
		returnButton.setBounds(returnX, returnY, theme.getUnitSize(), theme.getUnitSize());
		addActor(returnButton);

		setBackground(new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(theme.getHelpBackground()));
	}

	/**
	 * Builds a white label in the theme's medium font. The constructor uses it with a single space
	 * as an invisible spacer that reserves cell space.
	 */
	private com.badlogic.gdx.scenes.scene2d.ui.Label createLabel(String text) {
		com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
		labelStyle.font = theme.tintMedium(com.badlogic.gdx.graphics.Color.WHITE);
		labelStyle.fontColor = com.badlogic.gdx.graphics.Color.WHITE;

		com.badlogic.gdx.scenes.scene2d.ui.Label label = new com.badlogic.gdx.scenes.scene2d.ui.Label(text, labelStyle);
		label.setColor(com.badlogic.gdx.graphics.Color.WHITE);
		return label;
	}

	/**
	 * Offer identifiers must equal the PurchaseButton ids and the strings PurchaseRewardRunnable
	 * compares. Remove-ads is an ENTITLEMENT, owned once, while the coin packs are CONSUMABLE and
	 * can be bought again.
	 */
	public void installPurchases() {
		if (!purchaseStarted) {
			com.badlogic.gdx.pay.PurchaseManagerConfig transactionDetails = new com.badlogic.gdx.pay.PurchaseManagerConfig();
			com.badlogic.gdx.pay.Offer noAds = new com.badlogic.gdx.pay.Offer();
			noAds.setType(OfferType.ENTITLEMENT);
			noAds.setIdentifier("wordrobe_remove_ads");
			transactionDetails.addOffer(noAds);
			com.badlogic.gdx.pay.Offer coins5 = new com.badlogic.gdx.pay.Offer();
			coins5.setType(OfferType.CONSUMABLE);
			coins5.setIdentifier("wordrobe_entitlement_500_coins");
			transactionDetails.addOffer(coins5);
			com.badlogic.gdx.pay.Offer coins10 = new com.badlogic.gdx.pay.Offer();
			coins10.setType(OfferType.CONSUMABLE);
			coins10.setIdentifier("wordrobe_entitlement_1000_coins");
			transactionDetails.addOffer(coins10);
			com.badlogic.gdx.pay.Offer coins11 = new com.badlogic.gdx.pay.Offer();
			coins11.setType(OfferType.CONSUMABLE);
			coins11.setIdentifier("wordrobe_entitlement_5000_coins");
			transactionDetails.addOffer(coins11);
			com.badlogic.gdx.pay.Offer coins12 = new com.badlogic.gdx.pay.Offer();
			coins12.setType(OfferType.CONSUMABLE);
			coins12.setIdentifier("wordrobe_entitlement_10000_coins");
			transactionDetails.addOffer(coins12);
			com.badlogic.gdx.pay.Offer coins13 = new com.badlogic.gdx.pay.Offer();
			coins13.setType(OfferType.CONSUMABLE);
			coins13.setIdentifier("wordrobe_entitlement_20000_coins");
			transactionDetails.addOffer(coins13);

			com.badlogic.gdx.pay.PurchaseManager purchases = profile.purchaseManager;
			PurchaseObserver observer = new PurchaseObserver();
			// The true argument asks the manager to fetch offer information while installing.
			// purchaseStarted is set only after this call returns, so an exception leaves it false
			// and a later call tries again.
			purchases.install(observer, transactionDetails, true);
			purchaseStarted = true;
		}

	}

	/**
	 * Preferred size equals the screen, so the dialog fills it, and contentY in the constructor
	 * derives from this height.
	 */
	@Override
	public float getPrefWidth() {
		return theme.getScreenWidth();
	}

	@Override
	public float getPrefHeight() {
		return theme.getScreenHeight();
	}

	/**
	 * Receives gdx-pay callbacks and posts each profile or UI change to the render thread with
	 * Gdx.app.postRunnable rather than applying it directly.
	 */
	class PurchaseObserver implements com.badlogic.gdx.pay.PurchaseObserver {
		// Dialog whose state the reward runnables update.
		final ShopDialog owner = ShopDialog.this;

		@Override
		public void handlePurchase(com.badlogic.gdx.pay.Transaction transaction) {
			// A fresh purchase is posted with restore false, so coin packs are granted.
			Gdx.app.postRunnable(new PurchaseRewardRunnable(this, transaction, false));
		}

		@Override
		public void handlePurchaseError(final Throwable e) {
			
		}

		@Override
		public void handleRestore(final com.badlogic.gdx.pay.Transaction[] transactions) {
			// A null or empty array posts nothing. Each restored transaction gets its own runnable
			// with restore true, which sets the animated flag and skips the coin packs.
			if (transactions != null && transactions.length > 0) {
				for (com.badlogic.gdx.pay.Transaction latest : transactions) {
					Gdx.app.postRunnable(new PurchaseRewardRunnable(this, latest, true));
				}
			}

		}

		@Override
		public void handleRestoreError(final Throwable e) {
			
		}

		@Override
		public void handleInstallError(Throwable e) {
			// After logging, the same refresh as on success runs, so the buttons update and
			// installed() is called on the manager either way.
			Gdx.app.error("IAP", "Error when trying to install PurchaseManager", e);
			Gdx.app.postRunnable(new Runnable() {

				@Override
				public void run() {
					removeAdsItem.refreshInfo();
					coins500Item.refreshInfo();
					coins1000Item.refreshInfo();
					coins5000Item.refreshInfo();
					coins10000Item.refreshInfo();
					coins20000Item.refreshInfo();
					profile.purchaseManager.installed();
				}

			});
		}

		@Override
		public void handleInstall() {
			Gdx.app.log("IAP", "Installed");
			Gdx.app.postRunnable(new Runnable() {

				@Override
				public void run() {
					// Refreshes every button once installation finishes, then calls installed() on
					// the manager; its return value is not used.
					removeAdsItem.refreshInfo();
					coins500Item.refreshInfo();
					coins1000Item.refreshInfo();
					coins5000Item.refreshInfo();
					coins10000Item.refreshInfo();
					coins20000Item.refreshInfo();
					profile.purchaseManager.installed();
				}

			});
		}

		@Override
		public void handlePurchaseCanceled() {
			
		}

	}

}
