package app.hud;

import app.assets.Assets;
import app.context.ScreenContext;
import app.screen2.GameScreen2;
import app.screen2.ScreenDependencies;

/**
 * Builds the next screen from its class, through its (Assets, ScreenContext, ScreenDependencies)
 * constructor.
 */
public class GearTypeFactory {
    public static GameScreen2 createGear(Class<? extends GameScreen2> screen, Assets assets, ScreenContext context,
            ScreenDependencies dependencies) {
        try {
            var constructor = screen.getDeclaredConstructor(Assets.class, ScreenContext.class, ScreenDependencies.class);
            constructor.setAccessible(true);
            return constructor.newInstance(assets, context, dependencies);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create screen " + screen.getName(), e);
        }
    }
}
