package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.ui.c;
import com.badlogic.gdx.scenes.scene2d.ui.y;
import com.badlogic.gdx.scenes.scene2d.utils.m;
import com.prilelio.games.wordrobe.assets.Assets;
import gfx.ui.text.labels.Strings;

public class RateDialog extends com.badlogic.gdx.scenes.scene2d.ui.g {
  GameController ratingCallback;
  TraceGameScreen game;

  private ThemeAssets resources;

  @Override
  public float d() {
    // Width is 80% of the screen, so a 1000-wide screen gives 800.
    return (resources.getScreenWidth() * 0.8f);
  }
  
  @Override
  public float e() {
    // Height follows the width, so 800 wide gives 680 tall.
    return d() * 0.85f;
  }

  public RateDialog(com.badlogic.gdx.scenes.scene2d.ui.G.d style, ThemeAssets resources, TraceGameScreen game, GameController ratingCallback) {  
    super("", style);

    this.resources = resources;
    this.ratingCallback = ratingCallback;
    this.game = game;   

    c.a_2 iconDrawable = new c.a_2();  
    iconDrawable.a = new m(Assets.INSTANCE.getUiAssets().rateImageRegion);  

    c icon = new c(iconDrawable);
    icon.f(true);  
    // The icon is 60% of the dialog width and its height is 0.68359375 of that, so 800 gives 480
    // by 328.125.
    float width = (d() * 0.6f);
    float height = (width * 0.68359375f);
    // The icon is centred horizontally with its top edge one padding below the dialog top.
    icon.b((d() - width) * 0.5f, 
      (e() - height) - resources.getPadding(), width, height);

    b(icon);

    com.badlogic.gdx.scenes.scene2d.b_2 button;
    com.badlogic.gdx.scenes.scene2d.b_2 label;

    // One text colour is shared by the button text and every label.
    com.badlogic.gdx.graphics.b_2 textColor = com.badlogic.gdx.graphics.b_2.a("34495e");  

    // Buttons span 70% of the width and are centred, so 800 gives 560 wide at x 120.
    float buttonWidth = d() * 0.7f;
    float buttonHeight = resources.getUnitSize() * 0.5f;
    float buttonX = (d() - buttonWidth) * 0.5f;  

    // Buttons are stacked upwards from the bottom padding.
    float buttonY = resources.getPadding();
    // Each button sits one button height plus two paddings above the one below, so padding 10 and
    // height 50 give 10, 80 and 150.
    float buttonY_2 = buttonY + buttonHeight + resources.getPadding() * 2.0f;
    float buttonY_3 = buttonY_2 + buttonHeight + resources.getPadding() * 2.0f;    

    y.a_2 buttonStyle = new y.a_2();
    buttonStyle.a = new m(Assets.INSTANCE.getUiAssets().buttonRegion);
    buttonStyle.o = resources.tintLabel(textColor);
    buttonStyle.p = textColor;  

    // Rate Now takes the top slot and Leave me alone the bottom one.
    button = new y("Rate Now", buttonStyle);
    button.b(buttonX, buttonY_3, buttonWidth, buttonHeight);

    button.b(new RateNowTouchListener(this));

    button.b(buttonX, buttonY_3, buttonWidth, buttonHeight);

    b(button);

    button = new y("Ask me later", buttonStyle);
    button.b(buttonX, buttonY_2, buttonWidth, buttonHeight);

    button.b(new AskLaterTouchListener(this));

    button.b(buttonX, buttonY_2, buttonWidth, buttonHeight);

    b(button);    

    button = new y("Leave me alone", buttonStyle);
    button.b(buttonX, buttonY, buttonWidth, buttonHeight);

    button.b(new LeaveAloneTouchListener(this));

    button.b(buttonX, buttonY, buttonWidth, buttonHeight);

    b(button); 

    com.badlogic.gdx.scenes.scene2d.ui.m.a_2 l_style = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
    l_style.a = resources.tintMedium(textColor);
    l_style.b = textColor;

    label = Strings.createLabel(" Wordrobe ", l_style, textColor);
    float[] xy = resources.measureText(" Wordrobe ", resources.tintMedium(textColor));
    float xPos = (d() - xy[0]) * 0.5f;  
    // The title line sits five paddings above the top button.
    float yPos = buttonY_3 + buttonHeight + resources.getPadding() * 5.0f;  

    label.c(xPos, yPos);

    l_style = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
    l_style.a = resources.tintMedium(textColor);
    l_style.b = textColor;

    label = Strings.createLabel(" Thank you for playing ", l_style, textColor);    
    float[] thankSize = resources.measureText(" Thank you for playing ", resources.tintMedium(textColor));
    xPos = (d() - thankSize[0]) * 0.5f;
    // The thank-you line goes above the title by the title's height plus two paddings.
    yPos += xy[1];

    label.c(xPos, yPos + resources.getPadding() * 2.0f);

    l_style = new com.badlogic.gdx.scenes.scene2d.ui.m.a_2();
    l_style.a = resources.tintLabel(textColor);
    l_style.b = textColor;   

    label = Strings.createLabel(" Rate our game? ", l_style, textColor);
    xy = resources.measureText(" Rate our game? ", resources.tintLabel(textColor));
    xPos = (d() - xy[0]) * 0.5f;
    // The question is pinned two paddings below the top edge, independent of the lines placed
    // above.
    yPos = e() - xy[1] - resources.getPadding() * 2.0f;

    label.c(xPos, yPos);

    a(new m(resources.getRateDialogBackground()));    
  }
}
