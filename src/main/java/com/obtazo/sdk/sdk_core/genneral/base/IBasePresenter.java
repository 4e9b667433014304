package com.obtazo.sdk.sdk_core.genneral.base;

/**
 * Marks the presenter that a page may hand back from obtainPresenter.
 */
public interface IBasePresenter {
}
