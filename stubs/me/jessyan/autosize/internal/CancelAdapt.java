// Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan.autosize.internal): marks a screen left unscaled.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
