/*
 * Builds the game's shared drawing resources once, at construction: background and dialog textures
 * read from internal files, two half-transparent full-screen overlays, eight FreeType fonts whose
 * pixel sizes scale with a layout unit computed from the screen size, and lookup tables from rank
 * numbers to hex colors and sprite ids. Screen code reads these through getters and through tint
 * methods, which recolor and return a shared font, so a color set by one caller stays until the
 * next tint. selectRank swaps the held rank texture when the rank changes, and
 * setSecondaryBackground swaps the secondary background. dispose releases every font and texture
 * the instance holds, so it must come last.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;

import com.prilelio.games.wordrobe.assets.Assets;


import java.util.HashMap;
import java.util.Map;

/**
 * Loads and owns the shared textures and fonts. Every size here derives from unitSize, which is
 * fixed at construction, and dispose() releases the fonts and the textures.
 */
public final class ThemeAssets
{
	private Texture mainBackground;

	private Texture secondaryBackground;

	private Texture altBackground;

	private Texture rankTexture;

	private Texture rewardedDialogBackground;

	private Texture noNetworkDialogBackground;

	private Texture rateDialogBackground;

	private Texture settingsDialogBackground;

	private Texture helpBackground;

	private Texture shadeTexture;

	private Texture lightTexture;

	private BitmapFont digitFont;

	private BitmapFont smallFont;

	private BitmapFont tinyFont;

	private BitmapFont mediumFont;

	private BitmapFont microFont;

	private BitmapFont labelFont;

	private BitmapFont captionFont;

	private BitmapFont titleFont;

	/**
	 * Width and height of runs of 9s in the digit font, keyed by string length 1 to 8 and filled
	 * in the constructor.
	 */
	private Map<Integer, float[]> glyphMetrics;

	private int screenWidth;

	private int screenHeight;

	/**
	 * Base layout unit in pixels; padding and every font size derive from it, and nothing in this
	 * class changes it after construction.
	 */
	private float unitSize;

	private float padding;

	/**
	 * Rank whose image rankTexture currently holds; it starts at 0 to match the rank0 file loaded
	 * in the constructor, so selectRank with 0 to 116 loads nothing new.
	 */
	private int rankIndex = 0;

	/**
	 * Six-digit hex strings keyed 0 to 83, parsed by getRankColor.
	 */
	private Map<Integer, String> colorHexes = new HashMap<Integer, String>();

	/**
	 * Sprite ids keyed 0 to 84, read by getSpriteId.
	 */
	private Map<Integer, Integer> spriteIds = new HashMap<Integer, Integer>();

	public ThemeAssets()
	{
		// A null format keeps the image file's own pixel format, and false turns mipmaps off;
		// every file texture here is loaded the same way.
		mainBackground = new Texture(Gdx.files.internal("backgrounds/bg.jpg"), null, false);
		secondaryBackground = new Texture(Gdx.files.internal("backgrounds/bg1.jpg"), null, false);
		altBackground = new Texture(Gdx.files.internal("backgrounds/bg0.jpg"), null, false);
		rewardedDialogBackground = new Texture(Gdx.files.internal("backgrounds/bgrewardedvideodialog.png"), null, false);
		noNetworkDialogBackground = new Texture(Gdx.files.internal("backgrounds/bgnonetworkdialog.png"), null, false);
		rateDialogBackground = new Texture(Gdx.files.internal("backgrounds/bgratedialog.png"), null, false);
		settingsDialogBackground = new Texture(Gdx.files.internal("backgrounds/bgsettingsdialog.png"), null, false);
		helpBackground = new Texture(Gdx.files.internal("backgrounds/bghelp.jpg"), null, false);
		rankTexture = new Texture(Gdx.files.internal("ranks/rank0.png"), null, false);
		screenWidth = Gdx.graphics.getWidth();
		screenHeight = Gdx.graphics.getHeight();
		float uiScale = 1f;
		// On a 1080-pixel-wide screen this gives (1080 − 6) / 7.2 ≈ 149.17, so padding ≈ 14.92.
		unitSize = (screenWidth - 6f * uiScale) / 7.2f;
		padding = unitSize * 0.1f;
		float editorWidth = unitSize * 7f + screenWidth * 0.63f + 6f * uiScale;
		float paletteWidth = unitSize * 0.75f + 3f * padding;
		// With that 1080-pixel example, editorWidth ≈ 1044.17 + 680.4 + 6 ≈ 1730.57, paletteWidth
		// ≈ 156.63 and canvasWidth = 108, about 1995 in total.
		float canvasWidth = screenWidth * 0.1f;
		// When the width-based layout overflows, size the unit from the screen height instead
		if (editorWidth + paletteWidth + canvasWidth > screenWidth)
		{
			// On a 1920-pixel-high screen this gives (1920 − 10.38) / 13.3056 ≈ 143.52, so padding
			// ≈ 14.35.
			unitSize = (screenHeight - 10.38f) / 13.3056f;
			padding = unitSize * 0.1f;
		}
		// With unit 143.52, textScale is 14.352, and the int casts truncate: digit 143 px, title
		// 100, small and label 57, tiny 50, medium and caption 43, micro 28.
		float textScale = unitSize / 10f;
		digitFont = createBoldFont((int) (10f * textScale));
		smallFont = createRegularFont((int) (4f * textScale));
		tinyFont = createRegularFont((int) (3.5f * textScale));
		mediumFont = createRegularFont((int) (3f * textScale));
		microFont = createRegularFont((int) (2f * textScale));
		labelFont = createBoldFont((int) (4f * textScale));
		captionFont = createBoldFont((int) (3f * textScale));
		titleFont = createBoldFont((int) (7f * textScale));
		// The map exists before the fills below, so each measureTextCached call there finds no
		// entry yet, measures the string directly, and the result is then stored.
		glyphMetrics = new HashMap<Integer, float[]>();
		glyphMetrics.put(1, measureTextCached("9", digitFont));
		glyphMetrics.put(2, measureTextCached("99", digitFont));
		glyphMetrics.put(3, measureTextCached("999", digitFont));
		glyphMetrics.put(4, measureTextCached("9999", digitFont));
		glyphMetrics.put(5, measureTextCached("99999", digitFont));
		glyphMetrics.put(6, measureTextCached("999999", digitFont));
		glyphMetrics.put(7, measureTextCached("9999999", digitFont));
		glyphMetrics.put(8, measureTextCached("99999999", digitFont));
		colorHexes.put(0, "62d7fd");
		colorHexes.put(1, "f29377");
		colorHexes.put(2, "f4ec00");
		colorHexes.put(3, "4de462");
		colorHexes.put(4, "e57dff");
		colorHexes.put(5, "dbd3fb");
		colorHexes.put(6, "00adc0");
		colorHexes.put(7, "00ad5c");
		colorHexes.put(8, "aa4ad5");
		colorHexes.put(9, "f0d15c");
		colorHexes.put(10, "d79652");
		colorHexes.put(11, "6792b1");
		colorHexes.put(12, "fecb00");
		colorHexes.put(13, "ec9890");
		colorHexes.put(14, "bc8450");
		colorHexes.put(15, "61d00f");
		colorHexes.put(16, "3eabff");
		colorHexes.put(17, "f29477");
		colorHexes.put(18, "c9d26a");
		colorHexes.put(19, "d94671");
		colorHexes.put(20, "f3a028");
		colorHexes.put(21, "f29200");
		colorHexes.put(22, "f2ca93");
		colorHexes.put(23, "8a1f25");
		colorHexes.put(24, "007d00");
		colorHexes.put(25, "7457a1");
		colorHexes.put(26, "e777ce");
		colorHexes.put(27, "e2abdc");
		colorHexes.put(28, "7f8af7");
		colorHexes.put(29, "b55097");
		colorHexes.put(30, "74338e");
		colorHexes.put(31, "9686d5");
		colorHexes.put(32, "ee9ec0");
		colorHexes.put(33, "94b5ef");
		colorHexes.put(34, "f0d3bb");
		colorHexes.put(35, "f37dd6");
		colorHexes.put(36, "b67dff");
		colorHexes.put(37, "73c3ff");
		colorHexes.put(38, "b19bbc");
		colorHexes.put(39, "8fbdbc");
		colorHexes.put(40, "bdeff5");
		colorHexes.put(41, "f2434d");
		colorHexes.put(42, "f3fa00");
		colorHexes.put(43, "5f73a3");
		colorHexes.put(44, "a100c0");
		colorHexes.put(45, "a1ae00");
		colorHexes.put(46, "3c5ac0");
		colorHexes.put(47, "8045b3");
		colorHexes.put(48, "00d0c7");
		colorHexes.put(49, "5fd000");
		colorHexes.put(50, "a01f61");
		colorHexes.put(51, "f2e600");
		colorHexes.put(52, "c66700");
		colorHexes.put(53, "bdb650");
		colorHexes.put(54, "a8d100");
		colorHexes.put(55, "c4ea00");
		colorHexes.put(56, "00ad5c");
		colorHexes.put(57, "00faa3");
		colorHexes.put(58, "00b4e3");
		colorHexes.put(59, "737dff");
		colorHexes.put(60, "b67dff");
		colorHexes.put(61, "f37ffa");
		colorHexes.put(62, "c5dbff");
		colorHexes.put(63, "fde9c5");
		colorHexes.put(64, "fcef8f");
		colorHexes.put(65, "ffde81");
		colorHexes.put(66, "8836bd");
		colorHexes.put(67, "aad3a3");
		colorHexes.put(68, "d1c7d2");
		colorHexes.put(69, "efc4d8");
		colorHexes.put(70, "b6c1ca");
		colorHexes.put(71, "7b0bb3");
		colorHexes.put(72, "ffe70a");
		colorHexes.put(73, "aab0ce");
		colorHexes.put(74, "bce1dd");
		colorHexes.put(75, "fdddae");
		colorHexes.put(76, "8f15b3");
		colorHexes.put(77, "ede8c5");
		colorHexes.put(78, "bade81");
		colorHexes.put(79, "d4ebee");
		colorHexes.put(80, "e7dbee");
		colorHexes.put(81, "a9cad7");
		colorHexes.put(82, "dcd9ae");
		colorHexes.put(83, "ecdef5");
		spriteIds.put(0, 702);
		spriteIds.put(1, 702);
		spriteIds.put(2, 702);
		spriteIds.put(3, 702);
		spriteIds.put(4, 702);
		spriteIds.put(5, 702);
		spriteIds.put(6, 702);
		spriteIds.put(7, 702);
		spriteIds.put(8, 702);
		spriteIds.put(9, 702);
		spriteIds.put(10, 702);
		spriteIds.put(11, 702);
		spriteIds.put(12, 702);
		spriteIds.put(13, 702);
		spriteIds.put(14, 702);
		spriteIds.put(15, 702);
		spriteIds.put(16, 702);
		spriteIds.put(17, 702);
		spriteIds.put(18, 702);
		spriteIds.put(19, 702);
		spriteIds.put(20, 702);
		spriteIds.put(21, 702);
		spriteIds.put(22, 702);
		spriteIds.put(23, 701);
		spriteIds.put(24, 703);
		spriteIds.put(25, 703);
		spriteIds.put(26, 702);
		spriteIds.put(27, 702);
		spriteIds.put(28, 702);
		spriteIds.put(29, 703);
		spriteIds.put(30, 703);
		spriteIds.put(31, 703);
		spriteIds.put(32, 702);
		spriteIds.put(33, 702);
		spriteIds.put(34, 702);
		spriteIds.put(35, 702);
		spriteIds.put(36, 702);
		spriteIds.put(37, 702);
		spriteIds.put(38, 702);
		spriteIds.put(39, 702);
		spriteIds.put(40, 702);
		spriteIds.put(41, 703);
		spriteIds.put(42, 702);
		spriteIds.put(43, 703);
		spriteIds.put(44, 703);
		spriteIds.put(45, 702);
		spriteIds.put(46, 702);
		spriteIds.put(47, 703);
		spriteIds.put(48, 702);
		spriteIds.put(49, 702);
		spriteIds.put(50, 703);
		spriteIds.put(51, 702);
		spriteIds.put(52, 703);
		spriteIds.put(53, 702);
		spriteIds.put(54, 702);
		spriteIds.put(55, 702);
		spriteIds.put(56, 702);
		spriteIds.put(57, 702);
		spriteIds.put(58, 702);
		spriteIds.put(59, 703);
		spriteIds.put(60, 702);
		spriteIds.put(61, 702);
		spriteIds.put(62, 702);
		spriteIds.put(63, 702);
		spriteIds.put(64, 702);
		spriteIds.put(65, 702);
		spriteIds.put(66, 703);
		spriteIds.put(67, 702);
		spriteIds.put(68, 702);
		spriteIds.put(69, 702);
		spriteIds.put(70, 702);
		spriteIds.put(71, 703);
		spriteIds.put(72, 702);
		spriteIds.put(73, 702);
		spriteIds.put(74, 702);
		spriteIds.put(75, 702);
		spriteIds.put(76, 703);
		spriteIds.put(77, 702);
		spriteIds.put(78, 702);
		spriteIds.put(79, 702);
		spriteIds.put(80, 702);
		spriteIds.put(81, 702);
		spriteIds.put(82, 702);
		spriteIds.put(83, 702);
		spriteIds.put(84, 702);
		// Both overlays are sized to the screen dimensions read at construction; nothing in this
		// class rebuilds them later.
		shadeTexture = createTexture(new Color(0f, 0f, 0f, 0.5f), screenWidth, screenHeight);
		lightTexture = createTexture(new Color(1.0f, 1.0f, 1.0f, 0.5f), screenWidth, screenHeight);
	}

	private Texture createTexture(Color color, float w, float h)
	{
		// The float sizes are truncated to whole pixels.
		Pixmap pixmap = new Pixmap((int) w, (int) h, Pixmap.Format.RGBA8888);
		pixmap.setColor(color);
		pixmap.fillRectangle(0, 0, (int) w, (int) h);
		// With disposePixmap false the pixmap stays owned by this method, so it is released right
		// after the texture is built; unmanaged means libGDX does not reload this texture after a
		// GL context loss.
		Texture tex = new Texture(new PixmapTextureData(pixmap, null, false, false, false));
		pixmap.dispose();
		return tex;
	}

	/**
	 * Returns a new texture on each call, and the caller must dispose it. Levels 1 to 117 give
	 * rank0 and 118 gives rank1. Level 0 also gives rank0, since integer division truncates toward
	 * zero. From 9405 up, the rank is capped at 80.
	 */
	public Texture loadRankTexture(int level)
	{
		// The cap holds the index at 80: levels 9361 to 9404 already give 80, and without it 9478
		// would give 81.
		int index = level >= 9405 ? 80 : (level - 1) / 117;
		return new Texture(Gdx.files.internal("ranks/rank" + index + ".png"), null, false);
	}

	public int selectRank(int levelIndex)
	{
		// The index is zero-based here: levelIndex 117 gives rank 1, while loadRankTexture(117)
		// gives rank 0, so selectRank(n) and loadRankTexture(n + 1) pick the same image.
		int rank = levelIndex >= 9405 ? 80 : levelIndex / 117;
		if (rankIndex != rank)
		{
			rankIndex = rank;
			// The old texture is released before its replacement is loaded, so a reference taken
			// earlier from getRankTexture then points at a disposed texture.
			rankTexture.dispose();
			rankTexture = new Texture(Gdx.files.internal(new StringBuilder("ranks/rank").append(rankIndex).append(".png").toString()), null, false);
		}
		return rankIndex;
	}

	/**
	 * Releases the fonts, the rank texture and the background textures. Getters return disposed
	 * objects afterwards, so nothing may draw with them after this call.
	 */
	public void dispose()
	{
		if (digitFont != null)
		{
			digitFont.dispose();
		}
		if (titleFont != null)
		{
			titleFont.dispose();
		}
		if (smallFont != null)
		{
			smallFont.dispose();
		}
		if (tinyFont != null)
		{
			tinyFont.dispose();
		}
		if (mediumFont != null)
		{
			mediumFont.dispose();
		}
		if (microFont != null)
		{
			microFont.dispose();
		}
		if (labelFont != null)
		{
			labelFont.dispose();
		}
		if (captionFont != null)
		{
			captionFont.dispose();
		}
		if (secondaryBackground != null)
		{
			secondaryBackground.dispose();
		}
		if (mainBackground != null)
		{
			mainBackground.dispose();
		}
		if (helpBackground != null)
		{
			helpBackground.dispose();
		}
		if (altBackground != null)
		{
			altBackground.dispose();
		}
		if (rewardedDialogBackground != null)
		{
			rewardedDialogBackground.dispose();
		}
		if (noNetworkDialogBackground != null)
		{
			noNetworkDialogBackground.dispose();
		}
		if (rateDialogBackground != null)
		{
			rateDialogBackground.dispose();
		}
		if (settingsDialogBackground != null)
		{
			settingsDialogBackground.dispose();
		}
		if (rankTexture != null)
		{
			rankTexture.dispose();
		}
		if (shadeTexture != null)
		{
			shadeTexture.dispose();
		}
		if (lightTexture != null)
		{
			lightTexture.dispose();
		}
	}

	// Falls back to the Roboto font, then to the default font, if generation fails
	public BitmapFont createBoldFont(int pixels)
	{
		try
		{
			// Each call builds and releases its own generator, so the returned font does not
			// depend on it; only the listed ASCII letters, digits and punctuation get glyphs.
			FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("data/AvenirLTStdRomaBold TR.otf"));
			FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
			parameter.size = pixels;
			parameter.characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789*!,.-+?()[]<>/:";
			BitmapFont font = generator.generateFont(parameter);
			generator.dispose();
			return font;
		}
		catch (Exception e)
		{
			try
			{
				FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("data/Roboto-Medium.ttf"));
				FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
				parameter.size = pixels;
				parameter.characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789*!,.-+?()[]<>/:";
				BitmapFont font = generator.generateFont(parameter);
				generator.dispose();
				return font;
			}
			catch (Exception e1)
			{
				// The libGDX built-in font has its own fixed size, so the pixels argument is
				// ignored on this path.
				return new BitmapFont();
			}
		}
	}

	public BitmapFont tintMicro(Color color)
	{
		// The shared font keeps this color, so any later draw with microFont uses it until another
		// tint call changes it.
		microFont.setColor(color);
		return microFont;
	}

	public float[] measureText(String text, BitmapFont font)
	{
		// A fresh layout and a fresh {width, height} array are made on every call, so callers may
		// keep or change the result.
		GlyphLayout layout = new GlyphLayout();
		layout.setText(font, text);
		return new float[] { layout.width, layout.height };
	}

	public Texture getHelpBackground()
	{
		return helpBackground;
	}

	// Falls back to the Roboto font, then to the default font, if generation fails
	public BitmapFont createRegularFont(int pixels)
	{
		try
		{
			// Same steps as createBoldFont, with the book face first and Roboto Regular as the
			// second choice.
			FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("data/AvenirLTStdBookTR TR.otf"));
			FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
			parameter.size = pixels;
			parameter.characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789*!,.-+?()[]<>/:";
			BitmapFont font = generator.generateFont(parameter);
			generator.dispose();
			return font;
		}
		catch (Exception e)
		{
			try
			{
				FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("data/Roboto-Regular.ttf"));
				FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
				parameter.size = pixels;
				parameter.characters = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789*!,.-+?()[]<>/:";
				BitmapFont font = generator.generateFont(parameter);
				generator.dispose();
				return font;
			}
			catch (Exception e1)
			{
				return new BitmapFont();
			}
		}
	}

	/**
	 * Like the other tint methods, this recolors the one shared label font, not a copy.
	 */
	public BitmapFont tintLabel(Color color)
	{
		labelFont.setColor(color);
		return labelFont;
	}

	// Digit strings in the digit font use the metrics precomputed per length
	public float[] measureTextCached(String text, BitmapFont font)
	{
		// Other fonts, and digit-font strings longer than eight characters or empty, fall through
		// to a fresh measurement.
		if (font.equals(digitFont))
		{
			// Only the length picks the entry, so "12" gets the metrics measured on "99" whatever
			// its characters; the array returned is the one stored in glyphMetrics, so callers
			// must not write into it.
			float[] metrics = glyphMetrics.get(text.length());
			if (metrics != null)
			{
				return metrics;
			}
		}
		return measureText(text, font);
	}

	public Texture getNoNetworkDialogBackground()
	{
		return noNetworkDialogBackground;
	}

	public Color getRankColor(int rank)
	{
		// Color.valueOf parses the hex string, and six digits give alpha 1; rank must be a key
		// from 0 to 83, and selectRank never returns more than 80.
		return Color.valueOf(colorHexes.get(rank));
	}

	public BitmapFont tintCaption(Color color)
	{
		captionFont.setColor(color);
		return captionFont;
	}

	public int getSpriteId(int rank)
	{
		// The stored Integer is unboxed, so rank must be a key from 0 to 84.
		return spriteIds.get(rank);
	}

	public Texture getRateDialogBackground()
	{
		return rateDialogBackground;
	}

	public BitmapFont tintTiny(Color color)
	{
		tinyFont.setColor(color);
		return tinyFont;
	}

	public Texture getRewardedDialogBackground()
	{
		return rewardedDialogBackground;
	}

	public BitmapFont tintSmall(Color color)
	{
		smallFont.setColor(color);
		return smallFont;
	}

	public Texture getSettingsDialogBackground()
	{
		return settingsDialogBackground;
	}

	public BitmapFont tintMedium(Color color)
	{
		mediumFont.setColor(color);
		return mediumFont;
	}

	public void setSecondaryBackground(int bgIndex)
	{
		// The returned texture replaces the reference that getSecondaryBackground and dispose()
		// use, once the one it replaces is released.
		secondaryBackground.dispose();
		// The old texture is released first, so a reference taken earlier from
		// getSecondaryBackground points at a disposed texture.
		secondaryBackground = Assets.INSTANCE.loadBackground(bgIndex);
	}

	public Texture getMainBackground()
	{
		return mainBackground;
	}

	public BitmapFont tintDigit(Color color)
	{
		// The digit font's color persists across callers, and measureTextCached results for it do
		// not depend on color.
		digitFont.setColor(color);
		return digitFont;
	}

	public float getUnitSize()
	{
		// The value is fixed at construction and is the base that layout code can scale positions
		// by.
		return unitSize;
	}

	public BitmapFont tintTitle(Color color)
	{
		titleFont.setColor(color);
		return titleFont;
	}

	public float getPadding()
	{
		return padding;
	}

	public Texture getSecondaryBackground()
	{
		return secondaryBackground;
	}

	public Texture getAltBackground()
	{
		return altBackground;
	}

	public Texture getRankTexture()
	{
		return rankTexture;
	}

	public int getScreenHeight()
	{
		return screenHeight;
	}

	public int getScreenWidth()
	{
		return screenWidth;
	}
}
