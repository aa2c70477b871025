/*
 * Shared fragment base that adds only a public Handler field, which is not assigned here.
 */
package com.example.hasee.everyoneschool.ui.fragment;

import android.os.Handler;
import android.support.v4.app.Fragment;

/**
 * Fragment 的基类
 */
public class BaseFragment extends Fragment {

    public Handler handler;
}
