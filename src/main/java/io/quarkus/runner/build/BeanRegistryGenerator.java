/*
 * Runs with the classes folder and the source folder as its two arguments. Project classes go into
 * two Jandex indexes: a private one that feeds only the OpenAPI scan, and the shared static
 * INDEXER. INDEXER then also takes whole marker jars, single framework classes, synthetic bean and
 * config root types, and whatever completed finds those types are built from. The completed index
 * is given to ArC, and registerSyntheticBeans adds the beans the classes alone do not declare.
 * Generated output goes through writeResource into the classes folder.
 */
package io.quarkus.runner.build;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.inject.Singleton;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.jandex.AnnotationInstance;
import org.jboss.jandex.AnnotationTarget;
import org.jboss.jandex.ArrayType;
import org.jboss.jandex.ClassInfo;
import org.jboss.jandex.ClassType;
import org.jboss.jandex.DotName;
import org.jboss.jandex.Index;
import org.jboss.jandex.Indexer;
import org.jboss.jandex.Type;

import io.quarkus.arc.processor.AnnotationsTransformer;
import io.quarkus.arc.processor.BeanConfigurator;
import io.quarkus.arc.processor.BeanProcessor;
import io.quarkus.arc.processor.BeanRegistrar;
import io.quarkus.arc.processor.BuildExtension;
import io.quarkus.arc.processor.ResourceOutput;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.ConfigBeanCreator;
import io.quarkus.gizmo.FieldDescriptor;
import io.quarkus.gizmo.MethodDescriptor;
import io.quarkus.gizmo.ResultHandle;
import io.smallrye.openapi.api.OpenApiConfigImpl;
import io.smallrye.openapi.runtime.OpenApiProcessor;
import io.smallrye.openapi.runtime.io.Format;
import io.smallrye.openapi.runtime.io.OpenApiSerializer;

/**
 * Build step, run by Maven after compiling and never by the application: writes into the classes
 * folder what Quarkus generates at build time, that is the ArC bean registry (bean classes and the
 * ComponentsProvider service file) and the OpenAPI document of the REST resources.
 */
public class BeanRegistryGenerator {

    /** Jars indexed whole, each named by one of its classes. */
    static final List<String> BEAN_JARS = List.of(
            "javax.enterprise.inject.Default",
            "javax.inject.Singleton",
            "javax.interceptor.Interceptor",
            "io.smallrye.health.SmallRyeHealthReporter",
            "org.eclipse.microprofile.health.Readiness",
            "org.eclipse.microprofile.config.inject.ConfigProperty",
            "io.smallrye.reactive.messaging.providers.extension.MediatorManager",
            "io.smallrye.reactive.messaging.mqtt.MqttConnector",
            "io.smallrye.reactive.messaging.health.SmallRyeReactiveMessagingLivenessCheck",
            "org.eclipse.microprofile.reactive.messaging.Channel",
            "io.smallrye.reactive.messaging.annotations.Blocking");

    /** Single framework classes that the application reaches. */
    static final List<String> BEAN_CLASSES = List.of(
            "io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory",
            "io.quarkus.smallrye.health.runtime.ShutdownReadinessCheck",
            "io.quarkus.vertx.http.runtime.CurrentVertxRequest",
            "io.quarkus.vertx.http.runtime.CurrentRequestProducer",
            "io.quarkus.vertx.http.runtime.security.HttpAuthenticator",
            "io.quarkus.vertx.http.runtime.security.HttpAuthorizer",
            "io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy",
            "io.quarkus.security.spi.runtime.AuthorizationController",
            "io.quarkus.vertx.runtime.VertxProducer",
            "io.quarkus.security.runtime.SecurityIdentityAssociation",
            "io.quarkus.security.runtime.SecurityIdentityProxy",
            "io.quarkus.security.runtime.IdentityProviderManagerCreator",
            "io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService",
            "io.quarkus.smallrye.reactivemessaging.runtime.QuarkusWorkerPoolRegistry",
            "io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle",
            "io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider",
            "io.quarkus.agroal.runtime.DataSources",
            "io.quarkus.narayana.jta.runtime.NarayanaJtaProducers",
            "io.quarkus.narayana.jta.runtime.CDIDelegatingTransactionManager",
            "io.quarkus.netty.BossEventLoopGroup",
            "io.quarkus.netty.MainEventLoopGroup",
            "io.quarkus.runtime.annotations.CommandLineArguments");

    /** The synthetic beans of the two SyntheticBeansProcessor tasks: id, qualifier, types. */
    static final String[][] SUPPLIER_BEANS = {
            { "io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c", null, "io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext" },
            { "org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", null, "org.hibernate.SessionFactory" },
            { "io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", null, "io.quarkus.hibernate.orm.runtime.JPAConfigSupport" },
            { "org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", null, "org.hibernate.Session" },
            { "io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", null, "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport" },
            { "io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", null, "io.quarkus.agroal.runtime.DataSourceSupport" },
            { "io_quarkus_datasource_runtime_DataSourcesHealthSupport_97d170e1550eee4afc0af065b78cda302a97674c", null, "io.quarkus.datasource.runtime.DataSourcesHealthSupport" },
            { "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", "io.quarkus.netty.BossEventLoopGroup", "io.netty.channel.EventLoopGroup" },
            { "io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", null, "io.vertx.core.Vertx" },
            { "io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", null, "io.vertx.mutiny.ext.web.Router" },
            { "org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", null, "org.eclipse.microprofile.openapi.OASFilter" },
            { "io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", null, "io.smallrye.context.SmallRyeManagedExecutor", "org.eclipse.microprofile.context.ManagedExecutor" },
            { "io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", null, "io.vertx.ext.web.Router" },
            { "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", null, "io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism", "io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism" },
            { "java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", "io.quarkus.runtime.annotations.CommandLineArguments", "[Ljava.lang.String;" },
            { "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", "io.quarkus.netty.MainEventLoopGroup", "io.netty.channel.EventLoopGroup" },
            { "io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", null, "io.quarkus.oidc.runtime.TenantConfigBean" },
            { "io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", null, "io.agroal.api.AgroalDataSource" },
            { "io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", null, "io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache" } };

    /**
     * Qualifier of the per-type config beans, and the annotation whose injection points
     * registerSyntheticBeans scans for.
     */
    static final DotName CONFIG_PROPERTY = DotName.createSimple(ConfigProperty.class.getName());
    static final DotName OBJECT = DotName.createSimple("java.lang.Object");
    static final DotName PRODUCES = DotName.createSimple("javax.enterprise.inject.Produces");

    /**
     * Filled by index and closed by completed; only classes added before completed runs reach the
     * bean processor.
     */
    static final Indexer INDEXER = new Indexer();
    /**
     * Holds the same classes keyed by name; completed seeds both its work list and its tried set
     * from this map.
     */
    static final Map<DotName, ClassInfo> INDEXED = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // args[0] is both read for classes and written to; args[1] is used only to check which
        // classes have sources.
        File classes = new File(args[0]);
        Path sources = Path.of(args[1]);
        Indexer project = new Indexer();
        // Example of the source check below: a path com/x/A$B.class, relative to classes, needs
        // com/x/A.java under sources, just as its outer class does, because everything from the
        // first '$' on is cut.
        try (Stream<Path> files = Files.walk(classes.toPath())) {
            // the compiled sources only, not what an earlier run of this step wrote
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class")
                    && Files.exists(sources.resolve(classes.toPath().relativize(f).toString().replaceAll("(\\$.*)?\\.class$", ".java"))))::iterator) {
                // Each index call reads and closes its own stream, so the file is opened once per
                // index.
                try (InputStream in = Files.newInputStream(file)) {
                    project.index(in);
                }
                index(Files.newInputStream(file));
            }
        }
        // Only project classes are scanned for the OpenAPI document, not the framework jars
        // indexed after this.
        writeOpenApiDocument(project.complete(), classes);
        for (String marker : BEAN_JARS) {
            // Loads the marker without initializing it, only to find its code source; the marker
            // must come from a jar file, since that location is opened as a ZipFile.
            File jar = new File(Class.forName(marker, false, BeanRegistryGenerator.class.getClassLoader())
                    .getProtectionDomain().getCodeSource().getLocation().toURI());
            try (ZipFile zip = new ZipFile(jar)) {
                for (ZipEntry entry : Collections.list(zip.entries())) {
                    // Every class entry, in any folder of the jar, is indexed except
                    // module-info.class.
                    if (entry.getName().endsWith(".class") && !entry.getName().endsWith("module-info.class")) {
                        index(zip.getInputStream(entry));
                    }
                }
            }
        }
        // indexClass returns null for a name not on the classpath, so such a name is passed over
        // without error.
        for (String name : BEAN_CLASSES) {
            indexClass(name);
        }
        // For the String[] row this indexes java.lang.Object.
        for (String[] bean : SUPPLIER_BEANS) {
            indexClass(implementation(bean));
        }
        // Indexes the type of every public field of the generated Config class, that is each
        // config root, so the bean registered for it later has an indexed class.
        for (java.lang.reflect.Field field : io.quarkus.runtime.generated.Config.class.getFields()) {
            indexClass(field.getType().getName());
        }
        // Must follow all other indexing, as completed ends with INDEXER.complete().
        Index index = completed();

        // The same completed index is given as both the bean archive index and the application
        // index.
        BeanProcessor.builder()
                .setBeanArchiveIndex(index)
                .setApplicationIndex(index)
                .setOutput(resource -> writeResource(resource, classes))
                .addBeanRegistrar(BeanRegistryGenerator::registerSyntheticBeans)
                // no metrics library is present
                .addExcludeType(info -> info.name().toString().startsWith("io.smallrye.reactive.messaging.providers.metrics."))
                .addAnnotationTransformer(new AnnotationsTransformer() {
                    // a normal-scoped bean without a no-args constructor cannot be proxied
                    @Override
                    public boolean appliesTo(AnnotationTarget.Kind kind) {
                        // Only class-level annotations are offered to transform.
                        return kind == AnnotationTarget.Kind.CLASS;
                    }

                    @Override
                    public void transform(TransformationContext context) {
                        // removeAll drops every annotation on that class, not only its scope,
                        // before Singleton is added.
                        if (context.getTarget().asClass().name().toString().equals("io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService")) {
                            context.transform().removeAll().add(Singleton.class).done();
                        }
                    }
                })
                .build()
                .process();
    }

    /**
     * Records the class by name, replacing an earlier entry of the same name, and closes the
     * stream even when parsing throws.
     */
    static ClassInfo index(InputStream in) throws IOException {
        try (in) {
            ClassInfo info = INDEXER.index(in);
            INDEXED.put(info.name(), info);
            return info;
        }
    }

    static ClassInfo indexClass(String name) throws IOException {
        // Looks the class file up as a resource through this class's loader, so a.b.C becomes
        // a/b/C.class; a nested class must be named with its '$'.
        InputStream in = BeanRegistryGenerator.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class");
        // An absent resource gives null rather than an exception.
        return in == null ? null : index(in);
    }

    /** Adds what bean types are made of: supertypes, annotations and producer types, until none is missing. */
    static Index completed() throws IOException {
        // Names already indexed count as tried, so they are never fetched again.
        Set<DotName> tried = new HashSet<>(INDEXED.keySet());
        Deque<ClassInfo> todo = new ArrayDeque<>(INDEXED.values());
        while (!todo.isEmpty()) {
            ClassInfo info = todo.pop();
            Set<DotName> names = new HashSet<>(info.interfaceNames());
            // superName is null for java.lang.Object; the null check below drops it.
            names.add(info.superName());
            // The annotation map of a ClassInfo also covers annotations on members and parameters,
            // so all of their types are chased.
            names.addAll(info.annotations().keySet());
            for (AnnotationInstance produces : info.annotations().getOrDefault(PRODUCES, List.of())) {
                // A producer method adds its return type and a producer field its field type; for
                // a parameterized type only the raw name is added, so List<X> adds java.util.List.
                names.add(produces.target().kind() == AnnotationTarget.Kind.METHOD ? produces.target().asMethod().returnType().name()
                        : produces.target().asField().type().name());
            }
            for (DotName name : names) {
                // tried.add fails for a repeat, so each name is looked up at most once, and a name
                // absent from the classpath is not retried.
                ClassInfo added = name != null && tried.add(name) ? indexClass(name.toString()) : null;
                if (added != null) {
                    // Newly added classes are chased in turn: indexing a bean adds its interface,
                    // and popping that interface adds its own superinterfaces, until the work list
                    // runs dry.
                    todo.push(added);
                }
            }
        }
        return INDEXER.complete();
    }

    static void writeResource(ResourceOutput.Resource resource, File classes) throws IOException {
        // Generated classes are written under classes by the resource itself, and service files go
        // to META-INF/services under their name; any other resource type is dropped.
        if (resource.getType() == ResourceOutput.Resource.Type.JAVA_CLASS) {
            resource.writeTo(classes);
        } else if (resource.getType() == ResourceOutput.Resource.Type.SERVICE_PROVIDER) {
            Path file = classes.toPath().resolve("META-INF/services/" + resource.getName());
            Files.createDirectories(file.getParent());
            Files.write(file, resource.getData());
        }
    }

    static void registerSyntheticBeans(BeanRegistrar.RegistrationContext context) {
        // every value that a SyntheticBeansProcessor task hands to ArcRecorder.supplierMap
        for (String[] bean : SUPPLIER_BEANS) {
            // Each row configures a bean on its implementation class; index 0 is the id, index 1
            // the qualifier or null, and the types start at index 2.
            BeanConfigurator<Object> configurator = context.configure(DotName.createSimple(implementation(bean)));
            for (int i = 2; i < bean.length; i++) {
                // A type starting with '[' is registered as a one-dimensional String array; the
                // only such row holds '[Ljava.lang.String;'.
                configurator.addType(bean[i].startsWith("[") ? ArrayType.create(ClassType.create(DotName.createSimple("java.lang.String"), Type.Kind.CLASS), 1)
                        : ClassType.create(DotName.createSimple(bean[i]), Type.Kind.CLASS));
            }
            if (bean[1] != null) {
                configurator.addQualifier(DotName.createSimple(bean[1]));
            }
            // The generated creator reads ArcRecorder.supplierMap when the bean is created, looks
            // the supplier up by the row's id and returns its get() result. The id must therefore
            // equal the key used in that map, and a missing key ends in a NullPointerException on
            // get.
            configurator.creator(m -> {
                ResultHandle map = m.readStaticField(FieldDescriptor.of(ArcRecorder.class, "supplierMap", Map.class));
                ResultHandle supplier = m.invokeInterfaceMethod(MethodDescriptor.ofMethod(Map.class, "get", Object.class, Object.class), map, m.load(bean[0]));
                m.returnValue(m.invokeInterfaceMethod(MethodDescriptor.ofMethod(Supplier.class, "get", Object.class), supplier));
            }).done();
        }
        // the config roots, from the static fields of the generated Config class
        for (java.lang.reflect.Field field : io.quarkus.runtime.generated.Config.class.getFields()) {
            // Each config root bean returns the static Config field itself, so all of its
            // injection points share that one instance.
            context.configure(DotName.createSimple(field.getType().getName()))
                    .types(field.getType())
                    .creator(m -> m.returnValue(m.readStaticField(FieldDescriptor.of(field))))
                    .done();
        }
        // the MicroProfile Config, and one bean for each type injected with @ConfigProperty
        context.configure(OBJECT).types(Config.class)
                .creator(m -> m.returnValue(m.invokeStaticMethod(MethodDescriptor.ofMethod(ConfigProvider.class, "getConfig", Config.class))))
                .done();
        // Holds the types already given a bean, so a type injected at many points gets only one
        // bean.
        Set<Type> injected = new HashSet<>();
        // Scans every @ConfigProperty in the index the processor was given, so injection points in
        // framework classes count too.
        for (AnnotationInstance property : context.get(BuildExtension.Key.INDEX).getAnnotations(CONFIG_PROPERTY)) {
            AnnotationTarget target = property.target();
            // A field gives its own type, and a parameter's type is read from its method by
            // position. Boxing makes int and Integer injection points share one bean.
            Type type = boxed(target.kind() == AnnotationTarget.Kind.FIELD ? target.asField().type()
                    : target.asMethodParameter().method().parameters().get(target.asMethodParameter().position()));
            if (injected.add(type)) {
                // ConfigBeanCreator gets the type's name as requiredType; for a parameterized type
                // that is the raw name.
                context.configure(OBJECT).types(type).addQualifier(CONFIG_PROPERTY)
                        .creator(ConfigBeanCreator.class).param("requiredType", type.name().toString()).done();
            }
        }
    }

    static String implementation(String[] bean) {
        // Only the first type picks the class: a row whose first type is '[Ljava.lang.String;'
        // gives java.lang.Object, and one with 'org.hibernate.Session' gives that name.
        return bean[2].startsWith("[") ? "java.lang.Object" : bean[2];
    }

    static Type boxed(Type type) {
        if (type.kind() != Type.Kind.PRIMITIVE) {
            return type;
        }
        String name = type.name().toString();
        // Most wrapper names are the capitalized primitive name, so long gives Long and boolean
        // gives Boolean; int and char are the two that differ.
        String boxed = name.equals("int") ? "Integer" : name.equals("char") ? "Character" : Character.toUpperCase(name.charAt(0)) + name.substring(1);
        return ClassType.create(DotName.createSimple("java.lang." + boxed), Type.Kind.CLASS);
    }

    /**
     * Takes the OpenAPI settings from the current MicroProfile Config and scans only the
     * annotations in projectIndex.
     */
    static void writeOpenApiDocument(Index projectIndex, File classes) throws IOException {
        OpenApiConfigImpl config = new OpenApiConfigImpl(ConfigProvider.getConfig());
        String json = OpenApiSerializer.serialize(OpenApiProcessor.modelFromAnnotations(config, BeanRegistryGenerator.class.getClassLoader(), projectIndex), Format.JSON);
        Path file = classes.toPath().resolve("META-INF/quarkus-generated-openapi-doc.JSON");
        Files.createDirectories(file.getParent());
        // Written as UTF-8; a document left by an earlier run is overwritten.
        Files.writeString(file, json, StandardCharsets.UTF_8);
    }
}
