/*
 * Turns the current wall-clock hour, minute and second into angles across a given span, and
 * measures elapsed tenths of a second so callers can limit how often they recompute.
 */
package de.priveza.clock180;

import java.util.Calendar;

public class Clock {

	long lastTime;
	
	public Clock (){
		// Stored in tenths of a second so that getTime starts near zero and counts in those units.
		this.lastTime = System.currentTimeMillis() / 100;
	}
	
	public int getHours(){
		return Calendar.getInstance().get(Calendar.HOUR);
	}

	public int getMinutes(){
		return Calendar.getInstance().get(Calendar.MINUTE);
	}

	public int getSeconds(){
		return Calendar.getInstance().get(Calendar.SECOND);
	}
	
	public float getHourDegrees(int degrees){
		// Calendar.HOUR runs 0 to 11, so hour 11 gives the full span: with 180, hour 5 gives
		// 180/11*5 ≈ 81.8.
		return degrees/11f*getHours();
	}
	
	public float getMinuteDegrees(int degrees){
		// Minute 59 gives the full span: with 180, minute 30 gives ≈ 91.5.
		return degrees/59f*getMinutes();
	}
	
	public float getSecondDegrees(int degrees){
		return degrees/59f*getSeconds();
	}
	
	// elapsed time since the last reset, in tenths of a second
	public long getTime(){
		long currentTime = System.currentTimeMillis() / 100;
		return currentTime - lastTime;
	}
	
	public void resetTime(){
		this.lastTime = System.currentTimeMillis() / 100;
	}
}
