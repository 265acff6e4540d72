/*
 * Builds a new AdServiceClient on every get call from four providers and a data module. The fifth
 * slot is typed as InstanceProvider but has to hold a DataModule. get casts it back and reads its
 * holder's value directly instead of calling get on it.
 */
package app.util;

import android.content.Context;

public final class ServiceProvider implements InstanceFactory {
    public final InstanceProvider contextProvider;
    public final InstanceProvider configProvider;
    public final InstanceProvider sessionProvider;
    public final InstanceProvider clockProvider;
    public final InstanceProvider dataProvider;

    public ServiceProvider(InstanceProvider contextProvider, InstanceProvider configProvider,
                           InstanceProvider sessionProvider, InstanceProvider clockProvider,
                           DataModule dataModule) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.dataProvider = dataModule;
    }

    @Override
    public final Object get() {
        // The argument order must match the AdServiceClient constructor: context, configuration,
        // session, clock, repository. Each cast throws ClassCastException if a provider yields
        // another type.
        return new AdServiceClient((Context) this.contextProvider.get(), (AdConfiguration) this.configProvider.get(),
                (AdSession) this.sessionProvider.get(), (AdClock) this.clockProvider.get(),
                (DataRepository) ((DataModule) this.dataProvider).holder.value);
    }
}
