/*
 * Entry point in the service component. Hilt_DailyPoemService casts its component to this so
 * injectDailyPoemService fills the service's injected members.
 */
package air.com.arsnetworks.poems.services.daily;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DailyPoemService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface DailyPoemService_GeneratedInjector {
  void injectDailyPoemService(DailyPoemService dailyPoemService);
}
