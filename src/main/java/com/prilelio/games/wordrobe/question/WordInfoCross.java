/*
 * Holds a word's letter codes and a matching index array, both empty by default.
 */
package com.prilelio.games.wordrobe.question;

import java.util.Arrays;

public class WordInfoCross
{
	private int[] text;
	private int[] indexes;
	
	public WordInfoCross()
	{
		this.indexes = new int[0];
		this.text = new int[0];
	}
	/**
	 * Equality uses text alone and rejects subclasses, so the same word at different indexes
	 * counts as equal.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null || obj.getClass() != WordInfoCross.class)
			return false;
		WordInfoCross other = (WordInfoCross)obj;
		return Arrays.equals(this.text, other.text);
	}
	public int[] getIndexes()
	{
		return this.indexes;
	}
	public int[] getText()
	{
		return this.text;
	}
	@Override
	public int hashCode()
	{
		return Arrays.hashCode(this.text);
	}
	public void setIndexes(int[] indexes)
	{
		this.indexes = indexes;
	}
	public void setText(int[] text)
	{
		this.text = text;
	}
}
