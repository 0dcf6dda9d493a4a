/*
 * Wraps a list that starts as an empty ArrayList; the getter hands out the live list and the
 * setter stores the given list by reference, so changes made through either are seen by every
 * holder.
 */
package com.prilelio.games.wordrobe.question;

import java.util.ArrayList;
import java.util.List;

/**
 * The word meanings read from data/a, one item per word.
 */
public class Dictionary
{
    private List<DictionaryItem> dictionaryItems;
    public Dictionary()
    {
        this.dictionaryItems = new ArrayList<DictionaryItem>();
    }
	public List<DictionaryItem> getDictionaryItems()
	{
		return this.dictionaryItems;
	}
	public void setDictionaryItems(List<DictionaryItem> dictionaryItems)
	{
		this.dictionaryItems = dictionaryItems;
	}

} /* End of class Dictionary */
