/*
 * Builds the rate prompt from an image, three text buttons and three labels, each placed with
 * absolute coordinates. All sizes derive from getPrefWidth, which is 80% of the screen width that
 * the resources report. Each button gets a listener holding this dialog, and those listeners reach
 * the controller and screen through its package fields to play the close sound, hide the dialog,
 * and either open rating or set the prompt-done flag.
 */
package com.prilelio.games.wordrobe;

import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.prilelio.games.wordrobe.assets.Assets;
import layout.math.shared.helpers.Strings;

public class RateDialog extends com.badlogic.gdx.scenes.scene2d.ui.Dialog {
  /**
   * Left package-visible because the three touch listeners read controller and screen directly.
   */
  GameController controller;
  TraceGameScreen screen;

  private ThemeAssets resources;

  @Override
  public float getPrefWidth() {
    // For a screen width of 1000 this gives 800.
    return (resources.getScreenWidth() * 0.8f);
  }
  
  @Override
  public float getPrefHeight() {
    // With that 800 width, the height is 680.
    return getPrefWidth() * 0.85f;
  }

  public RateDialog(com.badlogic.gdx.scenes.scene2d.ui.Window.WindowStyle style, ThemeAssets resources, TraceGameScreen screen, GameController controller) {  
    super("", style);

    // Must be set before the layout code below, because getPrefWidth reads it.
    this.resources = resources;
    this.controller = controller;
    this.screen = screen;   

    Button.ButtonStyle iconStyle = new Button.ButtonStyle();  
    iconStyle.up = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().enjoyApp);  

    Button icon = new Button(iconStyle);
    // Disabled, so the image doesn't act as a button.
    icon.setDisabled(true);  
    float width = (getPrefWidth() * 0.6f);
    // Height is a fixed fraction of the icon width. A pref width of 800 gives width 480 and height
    // 328.125.
    float height = (width * 0.68359375f);
    // Centred horizontally, with its top edge one padding below the dialog's top.
    icon.setBounds((getPrefWidth() - width) * 0.5f, 
      (getPrefHeight() - height) - resources.getPadding(), width, height);

    addActor(icon);

    com.badlogic.gdx.scenes.scene2d.Actor button;
    com.badlogic.gdx.scenes.scene2d.Actor label;

    // The same colour is used as both the tint and the font colour for every button and label.
    com.badlogic.gdx.graphics.Color textColor = com.badlogic.gdx.graphics.Color.valueOf("34495e");  

    float buttonWidth = getPrefWidth() * 0.7f;
    float buttonHeight = resources.getUnitSize() * 0.5f;
    float buttonX = (getPrefWidth() - buttonWidth) * 0.5f;  

    // Buttons are stacked upwards from the bottom padding.
    float buttonY = resources.getPadding();
    // Each row sits one button height plus two paddings above the previous one. With padding 10
    // and button height 50, the rows sit at 10, 80 and 150.
    float middleButtonY = buttonY + buttonHeight + resources.getPadding() * 2.0f;
    float topButtonY = middleButtonY + buttonHeight + resources.getPadding() * 2.0f;    

    TextButton.TextButtonStyle buttonStyle = new TextButton.TextButtonStyle();
    // This one style object is shared by all three buttons.
    buttonStyle.up = new TextureRegionDrawable(Assets.INSTANCE.getUiAssets().button);
    buttonStyle.font = resources.tintLabel(textColor);
    buttonStyle.fontColor = textColor;  

    button = new TextButton("Rate Now", buttonStyle);
    button.setBounds(buttonX, topButtonY, buttonWidth, buttonHeight);

    button.addListener(new RateNowTouchListener(this));

    button.setBounds(buttonX, topButtonY, buttonWidth, buttonHeight);

    addActor(button);

    button = new TextButton("Ask me later", buttonStyle);
    button.setBounds(buttonX, middleButtonY, buttonWidth, buttonHeight);

    button.addListener(new AskLaterTouchListener(this));

    button.setBounds(buttonX, middleButtonY, buttonWidth, buttonHeight);

    addActor(button);    

    button = new TextButton("Leave me alone", buttonStyle);
    button.setBounds(buttonX, buttonY, buttonWidth, buttonHeight);

    button.addListener(new LeaveAloneTouchListener(this));

    button.setBounds(buttonX, buttonY, buttonWidth, buttonHeight);

    addActor(button); 

    com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
    labelStyle.font = resources.tintMedium(textColor);
    labelStyle.fontColor = textColor;

    label = Strings.createLabel(" Wordrobe ", labelStyle, textColor);
    float[] lineSize = resources.measureText(" Wordrobe ", resources.tintMedium(textColor));
    // The measured text width, element 0, centres the line, and element 1 is its height.
    float xPos = (getPrefWidth() - lineSize[0]) * 0.5f;  
    // The title line sits five paddings above the top button.
    float yPos = topButtonY + buttonHeight + resources.getPadding() * 5.0f;  

    label.setPosition(xPos, yPos);
    addActor(label);

    labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
    labelStyle.font = resources.tintMedium(textColor);
    labelStyle.fontColor = textColor;

    label = Strings.createLabel(" Thank you for playing ", labelStyle, textColor);    
    float[] thankSize = resources.measureText(" Thank you for playing ", resources.tintMedium(textColor));
    xPos = (getPrefWidth() - thankSize[0]) * 0.5f;
    // Moves up by the title's measured height, and two more paddings are added at positioning, so
    // the thank-you line lands above the title.
    yPos += lineSize[1];

    label.setPosition(xPos, yPos + resources.getPadding() * 2.0f);
    addActor(label);

    labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle();
    labelStyle.font = resources.tintLabel(textColor);
    labelStyle.fontColor = textColor;   

    label = Strings.createLabel(" Rate our game? ", labelStyle, textColor);
    // lineSize is reused, and from here it holds the question's measurements.
    lineSize = resources.measureText(" Rate our game? ", resources.tintLabel(textColor));
    xPos = (getPrefWidth() - lineSize[0]) * 0.5f;
    // The question is placed from the top edge: pref height minus its text height minus two
    // paddings, independent of the button rows.
    yPos = getPrefHeight() - lineSize[1] - resources.getPadding() * 2.0f;

    label.setPosition(xPos, yPos);
    addActor(label);

    setBackground(new TextureRegionDrawable(resources.getRateDialogBackground()));    
  }
}
