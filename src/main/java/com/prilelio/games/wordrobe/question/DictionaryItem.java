/*
 * Holds one word and its meaning as two mutable strings; the no-argument constructor leaves both
 * null until the setters fill them.
 */
package com.prilelio.games.wordrobe.question;

/**
 * A word and its meaning.
 */
public class DictionaryItem
{
    private String word;
    private String meaning;
    public DictionaryItem()
    {
    }
	public String getWord()
	{
		return this.word;
	}
	public String getMeaning()
	{
		return this.meaning;
	}
	public void setWord(String word)
	{
		this.word = word;
	}
	public void setMeaning(String meaning)
	{
		this.meaning = meaning;
	}

} /* End of class DictionaryItem */
