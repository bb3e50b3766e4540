package core.module.fragment;

import m.c.a.a.h.BaseFragment;

/**
 * BaseFragment for pages whose layout holds the title bar; it reaches them through setTitleBar.
 */
public abstract class BaseTitleFragment extends BaseFragment {
}
