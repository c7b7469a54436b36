/*
 * Creates the main HTTP router and its Mutiny wrapper at startup. initializeRouter is called with
 * the Vert.x supplier from proxykey59, and its result is stored under proxykey81.
 * createMutinyRouter then reads that same key back, so the two puts must stay in this order. Other
 * tasks read proxykey81 and proxykey82 when they add routes and finalize the router.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask
{
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
		deploy_0(context, new Object[4]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[2] = Config.HttpBuildTimeConfig;
		slots[3] = Config.HttpConfiguration_2;
		HttpBuildTimeConfig config = (HttpBuildTimeConfig)slots[2];
		HttpConfiguration configuration = (HttpConfiguration)slots[3];
		RuntimeValue runtimeConfiguration = new RuntimeValue(configuration);
		slots[0] = new VertxHttpRecorder(config, runtimeConfiguration);
		Object vertx = context.getValue("proxykey59");
		context.putValue("proxykey81", ((VertxHttpRecorder)slots[0]).initializeRouter((Supplier)vertx));
        // This reads proxykey81 back instead of reusing the value just returned; it gets the same
        // router only because that value was stored immediately before.
        context.putValue("proxykey82", ((VertxHttpRecorder)slots[0]).createMutinyRouter((RuntimeValue)context.getValue("proxykey81")));
	}
}
