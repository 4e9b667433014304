/*
 * Stand-in for the W43 service's account-centre page W43ServiceFragment; its content is the service's.
 */
package com.obtazo.sdk.sdk_core.module.ui.user.view.fragment;

import android.support.v4.app.Fragment;

public class W43ServiceFragment extends Fragment {
}
