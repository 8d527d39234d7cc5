package cn.pelrerio.compontents;

/**
 * Callback handed to a component's setCallback or setEventListener by
 * FsClassHelper.setObjectCallback.
 */
public interface ICallback {
}
