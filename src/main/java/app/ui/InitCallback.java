package app.ui;

import app.ads.init.InitListener;
import app.ads.init.InitStatus;

import com.fenletec.tevemexicana.ApplicationClass;

import java.util.concurrent.CountDownLatch;

/**
 * The status is received but not used, and initLatch is not counted down here.
 */
public final class InitCallback implements InitListener {
    @Override
    public final void onInitialized(InitStatus status) {
        CountDownLatch countDownLatch = ApplicationClass.initLatch;
    }
}
