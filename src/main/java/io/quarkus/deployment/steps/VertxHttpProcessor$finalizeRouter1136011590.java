/*
 * Completes HTTP routing by collecting values that earlier startup tasks stored in the context and
 * passing them to VertxHttpRecorder.finalizeRouter. It first creates a graceful-shutdown handler,
 * stores it under proxykey160 and reads it back later in the same method. It then mounts the
 * framework router that initializeRouter stored under proxykey158 onto the main router that
 * preinitializeRouter stored under proxykey81. Next it builds three filters from the handlers
 * under proxykey39, proxykey40 and the CORS key proxykey49. The tasks that put these keys must
 * therefore run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask
{
	@Override
	public void deploy(StartupContext context)
	{
		context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
		deploy_0(context, new Object[15]);
	}

	public void deploy_0(StartupContext context, Object[] slots) {
		slots[13] = Config.HttpBuildTimeConfig;
		slots[14] = Config.HttpConfiguration_2;
		HttpBuildTimeConfig config = (HttpBuildTimeConfig)slots[13];
		HttpConfiguration configuration = (HttpConfiguration)slots[14];
		RuntimeValue runtimeConfiguration = new RuntimeValue(configuration);
		slots[0] = new VertxHttpRecorder(config, runtimeConfiguration);
		// The handler is stored here so that the proxykey160 lookup further down finds it, so
		// these two steps must stay in this order.
		context.putValue("proxykey160", ((VertxHttpRecorder)slots[0]).createGracefulShutdownHandler());
		Object mainRouter = context.getValue("proxykey81");
		// The main router and the framework router, which holds the health and OpenAPI routes, are
		// passed to mountFrameworkRouter with the prefix "/q/".
		Object frameworkRouter = context.getValue("proxykey158");
		((VertxHttpRecorder)slots[0]).mountFrameworkRouter((RuntimeValue)mainRouter, (RuntimeValue)frameworkRouter, "/q/");
		// Capacity 3 matches the three filters added below. The list keeps insertion order, so it
		// holds the priorities 200, 100, 300 rather than a sorted sequence.
		slots[8] = new ArrayList(3);
		slots[2] = new Filters.SimpleFilter();
		((Filters.SimpleFilter)slots[2]).setHandler((Handler)context.getValue("proxykey39"));
		((Filters.SimpleFilter)slots[2]).setPriority(200);
		// Slots 3, 5 and 7 refer to the same filter objects as slots 2, 4 and 6, and the list is
		// filled from those references.
		slots[3] = ((Filters.SimpleFilter)slots[2]);
		slots[4] = new Filters.SimpleFilter();
		((Filters.SimpleFilter)slots[4]).setHandler((Handler)context.getValue("proxykey40"));
		((Filters.SimpleFilter)slots[4]).setPriority(100);
		slots[5] = ((Filters.SimpleFilter)slots[4]);
		slots[6] = new Filters.SimpleFilter();
		((Filters.SimpleFilter)slots[6]).setHandler((Handler)context.getValue("proxykey49"));
		((Filters.SimpleFilter)slots[6]).setPriority(300);
		slots[7] = ((Filters.SimpleFilter)slots[6]);
		((List)slots[8]).add(((Filters.SimpleFilter)slots[3]));
		((List)slots[8]).add(((Filters.SimpleFilter)slots[5]));
		((List)slots[8]).add(((Filters.SimpleFilter)slots[7]));
		slots[9] = ((List)slots[8]);
		slots[10] = Config.LiveReloadConfig_2;
		// An empty Optional is passed as the sixth argument of finalizeRouter.
		slots[11] = Optional.empty();
		slots[12] = Config.ShutdownConfig;
		Object beanContainer = context.getValue("proxykey146");
		Object staticResources = context.getValue("proxykey154");
		List list = (List)slots[9];
		Object vertx = context.getValue("proxykey59");
		LiveReloadConfig liveReloadConfig = (LiveReloadConfig)slots[10];
		Optional optional = (Optional)slots[11];
		// This reads the same key as mainRouter above, so the router that received the framework
		// mount is the one that gets finalized.
		Object httpRouter = context.getValue("proxykey81");
		Object mutinyRouter = context.getValue("proxykey82");
		// This looks up the enum constant by name; a name with no matching constant would throw
		// IllegalArgumentException.
		LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
		Object gracefulShutdownFilter = context.getValue("proxykey160");
		ShutdownConfig shutdownConfig = (ShutdownConfig)slots[12];
		// Arguments are passed by position: "/" as a path string, false and null as fixed
		// literals, and the executor from proxykey55 last.
		Object executor = context.getValue("proxykey55");
		((VertxHttpRecorder)slots[0]).finalizeRouter((BeanContainer)beanContainer, (Consumer)staticResources, list, (Supplier)vertx, liveReloadConfig, optional, (RuntimeValue)httpRouter, (RuntimeValue)mutinyRouter, "/", launchMode, false, null, (GracefulShutdownFilter)gracefulShutdownFilter, shutdownConfig, (Executor)executor);
	}
}
