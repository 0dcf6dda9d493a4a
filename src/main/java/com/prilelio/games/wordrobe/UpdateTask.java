package com.prilelio.games.wordrobe;

import com.badlogic.gdx.utils.Timer;

import com.prilelio.games.wordrobe.assets.Assets;

class UpdateTask extends Timer.Task
{
	final TraceGameScreen owner;

	UpdateTask(TraceGameScreen screen)
	{
		owner = screen;
	}

	@Override
	public void run()
	{
		// Plays one of five finish sounds while the screen is running, stops once it is finished
		if (!owner.finished)
		{
			// Level 12 uses track 2, and finishSounds needs at least five entries.
			owner.game.playClip(Assets.INSTANCE.getUiAssets().finishSounds[owner.levelNumber % 5]);
		}
		else
		{
			cancel();
		}
	}
}
