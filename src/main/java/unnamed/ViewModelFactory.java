package unnamed;

import android.app.Application;
import android.os.Bundle;

import app.dravodor.deck.DravodorActivity;

/**
 * The activity's default view-model factory (SavedStateViewModelFactory): makes a service instance of
 * the asked class through its (Application) constructor where it has one, else its no-argument one.
 */
public final class ViewModelFactory implements InstanceFactory {
    public final Application application;
    public final DravodorActivity owner;
    public final Bundle defaultArgs;

    public ViewModelFactory(Application application, DravodorActivity owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
    }

    @Override
    public ServiceInstance create(Class type) {
        try {
            try {
                return (ServiceInstance) type.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                return (ServiceInstance) type.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e);
        }
    }
}
