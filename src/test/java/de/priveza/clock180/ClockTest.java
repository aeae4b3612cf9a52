/*
 * Checks Clock's hand angles for a fixed time and its tenths-of-a-second counter against the
 * stopped system clock.
 */
package de.priveza.clock180;

import static org.junit.Assert.assertEquals;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

// Under Robolectric, which instruments this package, the system time stands still until a test advances it.
@RunWith(RobolectricTestRunner.class)
public class ClockTest {

	@Test
	public void anglesSpreadTheClockOverTheRange () {
		Clock clock = new Clock() {
			@Override
			public int getHours () {
				return 6;
			}

			@Override
			public int getMinutes () {
				return 59;
			}

			@Override
			public int getSeconds () {
				return 30;
			}
		};
		// The expected angles are each value over its largest value times the range: 6/11*180 =
		// 98.18, 59/59*180 = 180 and 30/59*180 = 91.53.
		assertEquals(98.18f, clock.getHourDegrees(180), 0.01f);
		assertEquals(180f, clock.getMinuteDegrees(180), 0.01f);
		assertEquals(91.53f, clock.getSecondDegrees(180), 0.01f);
	}

	@Test
	public void countsTenthsOfASecondSinceTheLastReset () {
		Clock clock = new Clock();
		// 1250 ms is 12.5 tenths, so expecting 12 shows that a part tenth is dropped.
		ShadowSystemClock.advanceBy(Duration.ofMillis(1250));
		assertEquals(12, clock.getTime());
		clock.resetTime();
		assertEquals(0, clock.getTime());
	}
}
