package com.prilelio.games.wordrobe.question;

import java.util.Comparator;

/**
 * Orders words longest first: lengths 5 and 3 give 3 - 5 = -2, so the five-letter word sorts
 * first.
 */
public class WordInfoComparator implements Comparator<WordInfoCross>
{
	
	public WordInfoComparator()
	{
		
	}
	@Override
	public int compare (WordInfoCross a, WordInfoCross b)
	{
	   return b.getText().length - a.getText().length;
	}
}
