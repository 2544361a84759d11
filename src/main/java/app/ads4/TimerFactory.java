/*
 * Singleton factory returning a new TimerImpl, which needs nothing from the service locator.
 */
package app.ads4;

import app.storage.TimerImpl;

public final class TimerFactory extends ComponentFactory{
    public TimerFactory(ServiceLocator serviceLocator){
        super(serviceLocator,false, 1, null);
    }

    @Override
    public TimerImpl create(){
        return new TimerImpl();
    }

}
