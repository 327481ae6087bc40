package org.ci;

/** Stand-in for the org.ci library called around China Mobile billing: does nothing. */
public class lqap {
	public static void cc() {
	}

	public static void dd(int resultCode, String billingIndex) {
	}
}
