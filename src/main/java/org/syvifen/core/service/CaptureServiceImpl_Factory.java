/*
 * Creates CaptureServiceImpl instances for Dagger using its no-argument constructor.
 */
package org.syvifen.core.service;

import dagger.internal.Factory;

public final class CaptureServiceImpl_Factory implements Factory<CaptureServiceImpl> {
  @Override
  public CaptureServiceImpl get() {
    // Each get() returns a new instance.
    return new CaptureServiceImpl();
  }
  public static CaptureServiceImpl_Factory create() {
    // The factory itself is shared. The holder class creates it the first time create() runs.
    return InstanceHolder.INSTANCE;
  }
  public static CaptureServiceImpl newInstance() {
    return new CaptureServiceImpl();
  }

  private static final class InstanceHolder {
    private static final CaptureServiceImpl_Factory INSTANCE = new CaptureServiceImpl_Factory();
  }
}
