package com.calriria.doctor.home;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.calriria.doctor.AppTest;
import doctorserver.DoctorServer;
import java.net.URI;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * AppTest whose server keeps the port of the first one in the JVM: ApiClient builds its service
 * once per sandbox, from the first server's address, so a later test's server must answer there.
 */
public abstract class JobTest extends AppTest {
    @Before
    @Override
    public void startServer() throws Exception {
        String url = System.getProperty(app.api.ApiFactory.BASE_URL_PROPERTY);
        server = DoctorServer.start(url == null ? 0 : URI.create(url).getPort());
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance().clear(true);
    }
}
