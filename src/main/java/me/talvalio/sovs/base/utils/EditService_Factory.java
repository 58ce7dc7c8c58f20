/*
 * Dagger factory for EditService. get() asks the Application provider for a value on each call and
 * constructs a new EditService with it, while newInstance does the same from an Application
 * already in hand.
 */
package me.talvalio.sovs.base.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditService_Factory implements Factory<EditService> {
  private final Provider<Application> contextProvider;

  public EditService_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EditService get() {
    return new EditService(contextProvider.get());
  }

  public static EditService_Factory create(Provider<Application> contextProvider) {
    return new EditService_Factory(contextProvider);
  }

  public static EditService newInstance(Application context) {
    return new EditService(context);
  }
}
