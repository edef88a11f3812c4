/*
 * Turns a ListBatchViewModel, passed in as the cache input, into a PhoneCreator. The PhoneCreator
 * is built from three things: the application context and InstanceIdProvider component of the
 * shared MlKitContext, and the view model's name. Input of any other type fails the cast with
 * ClassCastException.
 */
package app.wire;

import app.mlkit.support.InstanceIdProvider;
import app.mlkit.support.MemoizingCache;
import app.mlkit.support.MlKitContext;
import app.store.StoreProvider;

import android.content.Context;

import java.util.ArrayList;

public final class ContextFactory extends MemoizingCache {
  private ContextFactory() {
  }

  @Override
  public final Object compute(Object input) {
    ListBatchViewModel viewModel = (ListBatchViewModel) input;
    MlKitContext imlKitContext = MlKitContext.getInstance();
    Context context = MlKitContext.getInstance().getApplicationContext();
    ArrayList providers = new ArrayList<>();

    if (viewModel.isEnabled()) {
      providers.add(new StoreProvider(context, viewModel));
    }

    String mlKitName = viewModel.getName();
    Context context1 = imlKitContext.getApplicationContext();
    // The component is fetched from MlKitContext by its class, and the cast fails if get returns
    // an object of another type.
    InstanceIdProvider instanceIdComponent =
        (InstanceIdProvider) imlKitContext.get(InstanceIdProvider.class);
    return new PhoneCreator(context1, instanceIdComponent, mlKitName);
  }

  public ContextFactory(int i) {
  }
}
