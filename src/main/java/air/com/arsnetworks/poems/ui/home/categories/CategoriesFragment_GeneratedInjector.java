/*
 * Entry point installed in FragmentComponent through which a CategoriesFragment is injected;
 * Hilt_CategoriesFragment casts its generatedComponent() to this type inside inject().
 */
package air.com.arsnetworks.poems.ui.home.categories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CategoriesFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CategoriesFragment_GeneratedInjector {
  void injectCategoriesFragment(CategoriesFragment categoriesFragment);
}
