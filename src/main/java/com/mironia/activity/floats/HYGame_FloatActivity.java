/* The float window's page: HYGame_FloatAccountManagerFragment as its content. */
package com.mironia.activity.floats;

import android.app.Activity;
import android.os.Bundle;

public class HYGame_FloatActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After re-creation, the fragment manager restores the earlier fragment, so adding it
		// again would stack a second copy.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.add(android.R.id.content, new HYGame_FloatAccountManagerFragment()).commit();
		}
	}
}
