/*
 * Does the same for static init: builds a map from bean identifier to startup-context value and
 * passes it to ArcRecorder.initStaticSupplierBeans. It needs the
 * SmallRyeReactiveMessagingProcessor build task to have stored proxykey133 first, and it creates
 * proxykey135 itself before the map reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;

import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {

    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] results) {
        results[0] = new io.quarkus.arc.runtime.ArcRecorder();
        // proxykey38 holds a RuntimeValue from an earlier task; the supplier wrapping it becomes
        // the value of the DataSourcesHealthSupport entry below.
        results[1] = startupContext.getValue("proxykey38");
        startupContext.putValue("proxykey135", 	((ArcRecorder)results[0]).createSupplier(((RuntimeValue) results[1])));
        // The reactive messaging context entry is the value the messaging task stored from
        // createContext.
        results[2] = new java.util.HashMap();
        ((Map) results[2]).put("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c", 	startupContext.getValue("proxykey133"));
        ((Map) results[2]).put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", startupContext.getValue("proxykey88"));
        ((Map) results[2]).put("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", 	startupContext.getValue("proxykey86"));
        ((Map) results[2]).put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", startupContext.getValue("proxykey89"));
        ((Map) results[2]).put("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", 	startupContext.getValue("proxykey35"));
        ((Map) results[2]).put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", 	startupContext.getValue("proxykey69"));
        ((Map) results[2]).put("io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c", 	startupContext.getValue("proxykey135"));
        results[3] = ((Map) results[2]);
        ((ArcRecorder)results[0]).initStaticSupplierBeans(((Map) results[3]));
        return;
    }
}
