package consent;

import com.syreza.wallpapers.pattern.lock.screen.app.screenlock.secure.Splash;

import peldero.ViewClickDispatcher;

/**
 * Splash's delayed start: does what a tap on the logo does.
 */
public final class StartupRunnable implements Runnable {
    public final Splash splash;

    public StartupRunnable(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        new ViewClickDispatcher(splash, 4).onClick(splash.logoView);
    }
}
