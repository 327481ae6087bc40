package newapplication;

/** Stand-in for the Mili payment SDK's result callback. */
public interface PaybackMili {
	void onResult(int resu);
}
