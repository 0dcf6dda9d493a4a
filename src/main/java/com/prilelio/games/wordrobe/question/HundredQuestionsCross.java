/*
 * Holds one block of cross-word questions with the start and end levels it covers; the default
 * constructor uses -1 for both levels and a 100-slot array whose entries start null.
 */
package com.prilelio.games.wordrobe.question;

public class HundredQuestionsCross
{
	private QuestionInfoCross[] questionInfos;
	private int startLevel,endLevel;
	
	public HundredQuestionsCross()
	{
		this(-1,-1,new QuestionInfoCross[100]);
	}
	public HundredQuestionsCross(int startLevel,int endLevel, QuestionInfoCross[] questionInfos)
	{
		this.startLevel = startLevel;
		this.endLevel = endLevel;
		this.questionInfos = questionInfos;
	}
	public int getEndLevel()
	{
		return this.endLevel;
	}
	/**
	 * Returns the stored array itself, so writes through it change this block.
	 */
	public QuestionInfoCross[] getQuestionInfos()
	{
		return this.questionInfos;
	}
	public int getStartLevel()
	{
		return this.startLevel;
	}
	public void setEndLevel(int endLevel)
	{
		this.endLevel = endLevel;
	}
	public void setQuestionInfos(QuestionInfoCross[] infos)
	{
		this.questionInfos = infos;
	}
	public void setStartLevel(int startLevel)
	{
		this.startLevel = startLevel;
	}	
}
