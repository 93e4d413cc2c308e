/*
 * Stand-in for the old support library's Fragment (not served as a jar): arouter-api and
 * arouter-compiler only check for this type; the app's fragments are AndroidX ones.
 */
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle mArguments;

    public void setArguments(Bundle args) {
        mArguments = args;
    }
}
