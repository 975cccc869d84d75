/*
 * Carries one cycle record: a row id, a next-cycle number, and its start and end both as longs and
 * as strings. The begin and finish getters read the string fields and convert them with
 * DateHelper.convertDateType. Callers who read those getters must therefore fill the strings,
 * through the last constructor or the string setters.
 */
package com.talmeria.database;

import com.talmeria.helpers.DateHelper;

public class CycleDateList {
	private long begin_of_cycyle;
	private long finish_of_cycle;
	private int next_cycle;
	private long row_id;
	private String mBeginOfPeriod;
	private String mEndOfPeriod;


	public CycleDateList() {
		super();
	}

	public CycleDateList(long begin_of_cycyle, long finish_of_cycle) {
		super();
		this.begin_of_cycyle = begin_of_cycyle;
		this.finish_of_cycle = finish_of_cycle;
	}

	public CycleDateList(long begin_of_cycyle, long finish_of_cycle,
			int next_cycle) {
		super();
		this.begin_of_cycyle = begin_of_cycyle;
		this.finish_of_cycle = finish_of_cycle;
		this.next_cycle = next_cycle;
	}

	public CycleDateList(long row_id, long begin_of_cycyle,
			long finish_of_cycle, int next_cycle) {
		super();
		this.row_id = row_id;
		this.begin_of_cycyle = begin_of_cycyle;
		this.finish_of_cycle = finish_of_cycle;
		this.next_cycle = next_cycle;
	}

	public CycleDateList(long row_id, String mBeginOfPeriod,
			String mEndOfPeriod, int next_cycle) {
		super();
		this.row_id = row_id;
		this.mBeginOfPeriod = mBeginOfPeriod;
		this.mEndOfPeriod = mEndOfPeriod;
		this.next_cycle = next_cycle;
	}




	public long getRow_id() {
		return row_id;
	}

	/**
	 * Each setter returns this so calls can chain, e.g. new
	 * CycleDateList().setRow_id(3).setNext_cycle(28).
	 */
	public CycleDateList setRow_id(long row_id) {
		this.row_id = row_id;
		return this;
	}

	public long getBegin_of_cycyle() {
		// The value comes from mBeginOfPeriod, not from begin_of_cycyle; what an unset string
		// gives depends on DateHelper.convertDateType.
		return DateHelper.convertDateType(mBeginOfPeriod);
	}

	public CycleDateList setBegin_of_cycyle(long begin_of_cycyle) {
		this.begin_of_cycyle = begin_of_cycyle;
		return this;
	}

	public long getFinish_of_cycle() {
		return DateHelper.convertDateType(mEndOfPeriod);
	}

	public CycleDateList setFinish_of_cycle(long finish_of_cycle) {
		this.finish_of_cycle = finish_of_cycle;
		return this;
	}

	public int getNext_cycle() {
		return next_cycle;
	}

	public CycleDateList setNext_cycle(int next_cycle) {
		this.next_cycle = next_cycle;
		return this;
	}


	public String getmBeginOfPeriod() {
		return mBeginOfPeriod;
	}


	public CycleDateList setmBeginOfPeriod(String mBeginOfPeriod) {
		this.mBeginOfPeriod = mBeginOfPeriod;
		return this;
	}


	public String getmEndOfPeriod() {
		return mEndOfPeriod;
	}


	public CycleDateList setmEndOfPeriod(String mEndOfPeriod) {
		this.mEndOfPeriod = mEndOfPeriod;
		return this;
	}

	@Override
	public String toString() {
		// Joins the two strings around " end "; with neither set, it prints "null end null".
		return getmBeginOfPeriod() + " end " + getmEndOfPeriod();
	}






}
