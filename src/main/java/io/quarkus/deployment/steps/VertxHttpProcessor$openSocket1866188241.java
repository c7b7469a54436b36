/*
 * Starts the HTTP server through VertxHttpRecorder.startServer. It passes the Vert.x supplier
 * under proxykey59, the ShutdownContext stored under its class name, the I/O-thread supplier under
 * proxykey23 and a new empty list. The whole body runs in a try block whose catch rethrows any
 * Throwable unchanged through sneakyThrow. As a result, checked exceptions raised during startup
 * leave deploy without being wrapped or declared.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask
{
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
		deploy_0(context, new Object[6]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		try {
			slots[4] = Config.HttpBuildTimeConfig;
			slots[5] = Config.HttpConfiguration_2;
			HttpBuildTimeConfig config = (HttpBuildTimeConfig)slots[4];
			HttpConfiguration configuration = (HttpConfiguration)slots[5];
			RuntimeValue runtimeConfiguration = new RuntimeValue(configuration);
			slots[0] = new VertxHttpRecorder(config, runtimeConfiguration);
			slots[2] = new ArrayList();
			slots[3] = ((List)slots[2]);
			Object vertx = context.getValue("proxykey59");
			// This key is the fully qualified class name of ShutdownContext, unlike the proxykey
			// entries.
			Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
			LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
			Object ioThreads = context.getValue("proxykey23");
			((VertxHttpRecorder)slots[0]).startServer((Supplier)vertx, (ShutdownContext)shutdownContext, launchMode, false, true, (Supplier)ioThreads, ((List)slots[3]), false);
		} catch (Throwable _t) {
			// sneakyThrow never returns normally. The throw keyword only tells the compiler that
			// this path ends, so the catch block needs nothing after it.
			throw sneakyThrow(_t);
		}
	}
	
    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable t ) throws T {
        // Because of type erasure, the cast to T becomes a cast to Throwable, which always
        // succeeds, so the original exception object is thrown as it is.
        throw (T)t;
    }
}
