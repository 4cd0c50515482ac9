/*
 * Base class for DailyPoemService that lazily creates one ServiceComponentManager per instance and
 * injects the service through it a single time.
 */
package air.com.arsnetworks.poems.services.daily;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects the service from a ServiceC before its own onCreate body runs.
 */
public abstract class Hilt_DailyPoemService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onCreate() {
    // inject precedes super.onCreate, so a subclass onCreate that calls super first already sees
    // its injected fields.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking on a volatile field means concurrent first calls create only one
    // manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before injecting, so a repeat call does nothing.
    if (!injected) {
      injected = true;
      ((DailyPoemService_GeneratedInjector) this.generatedComponent()).injectDailyPoemService(UnsafeCasts.<DailyPoemService>unsafeCast(this));
    }
  }
}
