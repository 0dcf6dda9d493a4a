/*
 * Describes one puzzle: grid size in cells, the available letters as integer codes, the words to
 * place and extra secret words. The default is a 1 by 1 grid with three empty ArrayLists. Lists
 * passed in or set are kept by reference, so later changes by a caller show through the getters.
 */
package com.prilelio.games.wordrobe.question;

import java.util.ArrayList;
import java.util.List;

public class QuestionInfoCross
{
    private List<Integer> letters;
    private List<SecretWordInfoCross> secretWords;
    /**
     * The zero initializers are always replaced, since both constructors end up assigning these
     * fields.
     */
    private int cellCountX = 0,cellCountY = 0;
    private List<WordInfoCross> wordInfos;
    public QuestionInfoCross()
    {
        this(1,1,new ArrayList<Integer>(),new ArrayList<WordInfoCross>(),new ArrayList<SecretWordInfoCross>());
    }
    public QuestionInfoCross(int cellCountX, int cellCountY, List<Integer> letters, List<WordInfoCross> wordInfos,List<SecretWordInfoCross> secretWords)
    {
        this.cellCountX = cellCountX;
        this.cellCountY = cellCountY;
        this.letters = letters;
        this.wordInfos = wordInfos;
        this.secretWords = secretWords;
    }
	public int getCellCountX()
	{
		return this.cellCountX;
	}
	public int getCellCountY()
	{
		return this.cellCountY;
	}
	public List<Integer> getLetters()
	{
		return this.letters;
	}
	public List<SecretWordInfoCross> getSecretWords()
	{
		return this.secretWords;
	}
	public List<WordInfoCross> getWordInfos()
	{
		return this.wordInfos;
	}
	public void setCellCountX(int cellCountX)
	{
		this.cellCountX = cellCountX;
	}
	public void setCellCountY(int cellCountY)
	{
		this.cellCountY = cellCountY;
	}
	public void setLetters(List<Integer> letters)
	{
		this.letters = letters;
	}
	public void setSecretWords(List<SecretWordInfoCross> secretWords)
	{
		this.secretWords = secretWords;
	}
	public void setWordInfos(List<WordInfoCross> wordInfos)
	{
		this.wordInfos = wordInfos;
	}
    
} /* End of class QuestionInfoCross */
