/*
 * Holds one secret word as an integer code array, empty by default.
 */
package com.prilelio.games.wordrobe.question;

public class SecretWordInfoCross
{
	private int[] text;
	
	public SecretWordInfoCross()
	{
		this.text = new int[0];
	}
	
	public int[] getText()
	{
		return this.text;
	}
	public void setText(int[] text)
	{
		this.text = text;
	}
}
