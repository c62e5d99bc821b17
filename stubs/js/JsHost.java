// Stand-in for the JavaScript side of React Native and Expo: holds what the app registers, calls module functions and native module methods by name, creates views by name under the root view, and collects what comes back to JS.
package js;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class JsHost {
    /** The host that MainApplication created; one per process. */
    public static JsHost current;

    /** An event, promise result or JS module call that reached the JS side. */
    public static final class Message {
        public final String name;
        public final Object payload;

        public Message(String name, Object payload) {
            this.name = name;
            this.payload = payload;
        }

        @Override
        public String toString() {
            return name + " " + payload;
        }
    }

    public final android.content.Context context;
    public final List<Object> viewManagers = new ArrayList<>();
    public final Map<String, Object> modules = new LinkedHashMap<>();
    /** Each module's definition, made once when it is registered, as Expo's module holder keeps it. */
    private final Map<String, expo.modules.kotlin.modules.ModuleDefinitionData> definitions = new LinkedHashMap<>();
    /** React Native's native modules by the names JS calls them. */
    public final Map<String, com.facebook.react.bridge.NativeModule> nativeModules = new LinkedHashMap<>();
    public final List<Message> received = new ArrayList<>();

    /** The activity in front, as React Native's context tracks it. */
    public android.app.Activity currentActivity;

    public JsHost(android.app.Application application) {
        this.context = application;
        this.reactApplicationContext = new com.facebook.react.bridge.ReactApplicationContext(application);
        application.registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(android.app.Activity a, android.os.Bundle b) {
                // The activity becomes current on creation as well as on resume, and is held
                // strongly; React Native's context takes it only when the host resumes, and holds
                // it by a weak reference.
                currentActivity = a;
            }

            public void onActivityStarted(android.app.Activity a) {
            }

            public void onActivityResumed(android.app.Activity a) {
                currentActivity = a;
            }

            public void onActivityPaused(android.app.Activity a) {
            }

            public void onActivityStopped(android.app.Activity a) {
            }

            public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) {
            }

            public void onActivityDestroyed(android.app.Activity a) {
                if (currentActivity == a) {
                    currentActivity = null;
                }
            }
        });
    }

    /** The services that the provider lists, under each interface that they offer. */
    public final Map<Class<?>, Object> services = new LinkedHashMap<>();

    /** Expo's app context as the JSI interop sees it: the JS runtime that the modules are installed on. */
    public final app.core.AppContext runtime = new app.core.AppContext();

    /** The handle of the JS runtime that this host stands in for. */
    public static final long RUNTIME_HANDLE = 1L;

    /** The React application context that the packages' modules and views and the Expo services get. */
    public final com.facebook.react.bridge.ReactApplicationContext reactApplicationContext;
    private final Map<android.view.View, com.facebook.react.uimanager.ViewManager> managerOf = new java.util.WeakHashMap<>();
    private final Map<android.view.View, Integer> jsChildCounts = new java.util.WeakHashMap<>();
    private int nextTag = 2;

    /** Keeps a React Native package's view managers and native modules, as the React instance does. */
    public void addPackage(app.packages.PackageRegistry reactPackage) {
        viewManagers.addAll(reactPackage.createViewManagers(reactApplicationContext));
        for (Object module : reactPackage.createNativeModules(reactApplicationContext)) {
            com.facebook.react.bridge.NativeModule nativeModule = (com.facebook.react.bridge.NativeModule) module;
            // A module whose name is already kept silently replaces the earlier one; React Native
            // throws instead, unless the new module allows overriding an existing one.
            nativeModules.put(nativeModule.getName(), nativeModule);
        }
    }

    /**
     * Calls a native module's method by name as JS does: numbers, maps and arrays become the
     * declared parameter types, a callback parameter takes the name under which its calls reach
     * {@link #received}, and a trailing promise parameter settles as "resolve" or "reject".
     */
    public Object callNative(String module, String method, Object... args) throws Throwable {
        Object target = nativeModules.get(module);
        // Any public method of that name is called, directly on the caller's thread; React Native
        // exposes only methods marked @ReactMethod and runs the asynchronous ones on its native
        // modules thread.
        for (java.lang.reflect.Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(method)) {
                continue;
            }
            Class<?>[] types = m.getParameterTypes();
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                values[i] = types[i] == com.facebook.react.bridge.Promise.class ? new RecordingPromise() : fromJs(args[i], types[i]);
            }
            try {
                return m.invoke(target, values);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
            }
        }
        throw new NoSuchMethodException(module + "." + method);
    }

    private Object fromJs(Object value, Class<?> type) {
        if (type == com.facebook.react.bridge.Callback.class) {
            String name = (String) value;
            // Every invocation of this callback is recorded; React Native's callback throws when
            // it is invoked a second time.
            return (com.facebook.react.bridge.Callback) args -> received.add(new Message(name, java.util.Arrays.asList(args)));
        }
        if (type == double.class) return ((Number) value).doubleValue();
        if (type == int.class) return ((Number) value).intValue();
        if (type == float.class) return ((Number) value).floatValue();
        if (type == com.facebook.react.bridge.ReadableMap.class) return com.facebook.react.bridge.Arguments.makeNativeMap((Map<String, ?>) value);
        if (type == com.facebook.react.bridge.ReadableArray.class) return com.facebook.react.bridge.Arguments.makeNativeArray((List<?>) value);
        return value;
    }

    /**
     * Records every resolve and reject, whereas React Native's promise acts only on the first of
     * them and ignores later calls.
     */
    private final class RecordingPromise implements com.facebook.react.bridge.Promise {
        @Override
        public void resolve(Object value) {
            received.add(new Message("resolve", value));
        }

        @Override
        public void reject(String code, String message) {
            received.add(new Message("reject", code + ": " + message));
        }
    }

    /** The root view "main" that the activity in front shows. */
    public android.view.ViewGroup rootView() {
        android.view.ViewGroup content = currentActivity.findViewById(android.R.id.content);
        return (android.view.ViewGroup) content.getChildAt(0);
    }

    private final Map<android.view.View, expo.modules.kotlin.modules.ViewDefinition> definitionOf = new java.util.WeakHashMap<>();

    /** Creates a view by its JS name with its props and adds it under the root view "main". */
    public android.view.View createView(String name, Map<String, ?> props) {
        return createView(name, props, rootView());
    }

    /**
     * Creates a view by its JS name with its props, a React Native view manager's or else an Expo
     * module's, and adds it as the last child of parent (through the parent's view manager, if any).
     */
    public android.view.View createView(String name, Map<String, ?> props, android.view.View parent) {
        android.view.View view = createReactNativeView(nextTag++, name, props);
        if (view == null) {
            view = createExpoView(name, props);
        }
        com.facebook.react.uimanager.ViewManager parentManager = managerOf.get(parent);
        if (parentManager != null) {
            int index = jsChildCounts.merge(parent, 1, Integer::sum) - 1;
            parentManager.addView(parent, view, index);
        } else {
            ((android.view.ViewGroup) parent).addView(view);
        }
        return view;
    }

    /** A React Native view manager's view under its react tag, or null when no registered package has a manager of that name. */
    private android.view.View createReactNativeView(int tag, String name, Map<String, ?> props) {
        for (Object candidate : viewManagers) {
            com.facebook.react.uimanager.ViewManager manager = (com.facebook.react.uimanager.ViewManager) candidate;
            if (manager.getName().equals(name)) {
                com.facebook.react.uimanager.StateWrapper state = map -> received.add(new Message("updateState", map));
                android.view.View view = manager.createView(tag, new com.facebook.react.uimanager.J_2(currentActivity, reactApplicationContext), props, state);
                managerOf.put(view, manager);
                return view;
            }
        }
        return null;
    }

    /** A view that a registered Expo module defines under that name, made with its props. */
    @SuppressWarnings("unchecked")
    private android.view.View createExpoView(String name, Map<String, ?> props) {
        for (expo.modules.kotlin.modules.ModuleDefinitionData module : definitions.values()) {
            expo.modules.kotlin.modules.ViewDefinition definition = module.getViews().get(name);
            if (definition != null) {
                android.view.View view = definition.getCreate().invoke(currentActivity, (Map<String, Object>) props);
                definitionOf.put(view, definition);
                return view;
            }
        }
        throw new IllegalArgumentException("No view named " + name);
    }

    /** Sets new props on a created view through its view manager or view definition, as a JS re-render does. */
    @SuppressWarnings("unchecked")
    public void setProps(android.view.View view, Map<String, ?> props) {
        com.facebook.react.uimanager.ViewManager manager = managerOf.get(view);
        if (manager != null) {
            manager.updateProperties(view, props);
        } else {
            definitionOf.get(view).getSetProps().invoke(view, (Map<String, Object>) props);
        }
    }

    /** Calls a view function by name on a created view, as JS does; its result is recorded as "resolve" (or "reject") when it completes. */
    public void callViewFunction(android.view.View view, String name, Object... args) {
        expo.modules.kotlin.views.ViewFunctions.call((expo.modules.kotlin.views.ExpoComposeView) view, definitionOf.get(view).getFunctions(), name, args,
                (kind, value) -> {
                    received.add(new Message(kind, value));
                    return kotlin.Unit.INSTANCE;
                });
    }

    /**
     * Sets up the provider's services with the React context, creates each module class that it lists
     * and keeps it under its JS name (its OnCreate runs), lets the activity's resume and pause run the modules'
     * OnActivityEntersForeground and OnActivityEntersBackground, then installs the JSI interop on the runtime as the bridge does.
     */
    public void addModules(expo.bridge.ModulesProvider provider) throws ReflectiveOperationException, InterruptedException {
        com.facebook.react.bridge.ReactApplicationContext reactContext = reactApplicationContext;
        for (Object service : provider.getServices()) {
            if (service instanceof app.rn.EventEmitter) {
                ((app.rn.EventEmitter) service).reactContext = reactContext;
            }
            if (service instanceof app.rn.LifecycleListeners) {
                ((app.rn.LifecycleListeners) service).reactContext = reactContext;
                ((app.rn.LifecycleListeners) service).listeners = new java.util.WeakHashMap<>();
            }
            if (service instanceof Xa.e_2) {
                ((Xa.e_2) service).b = new Xa.AppContextRef(this);
            }
            for (Object type : ((modules.ModuleInterface) service).getInterfaces()) {
                services.put((Class<?>) type, service);
            }
        }
        for (Object type : provider.getModulesMap().keySet()) {
            expo.modules.kotlin.modules.Module module =
                    (expo.modules.kotlin.modules.Module) ((Class<?>) type).getConstructor().newInstance();
            module.appContext = this;
            expo.modules.kotlin.modules.ModuleDefinitionData definition = module.definition();
            modules.put(definition.getName(), module);
            definitions.put(definition.getName(), definition);
            runListeners(definition, "OnCreate");
        }
        reactContext.addLifecycleEventListener(new com.facebook.react.bridge.LifecycleEventListener() {
            public void onHostResume() {
                runListeners(null, "OnActivityEntersForeground");
            }

            public void onHostPause() {
                runListeners(null, "OnActivityEntersBackground");
            }

            public void onHostDestroy() {
            }
        });
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new engine.motion.JsiInteropInstaller(RUNTIME_HANDLE).installOn(runtime, continuation));
    }

    /** Runs the module's listener for that event, or with no module every module's, as Expo's app context posts its events. */
    private void runListeners(expo.modules.kotlin.modules.ModuleDefinitionData module, String event) {
        for (expo.modules.kotlin.modules.ModuleDefinitionData definition : module == null ? definitions.values() : List.of(module)) {
            kotlin.jvm.functions.Function0<kotlin.Unit> listener = definition.getListeners().get(event);
            if (listener != null) {
                listener.invoke();
            }
        }
    }

    /** Tears the React instance down, as a reload does: each Expo module's OnDestroy runs. */
    public void destroy() {
        runListeners(null, "OnDestroy");
    }

    /** The service that offers [type], as Expo's module registry gives it to modules. */
    public <T> T service(Class<T> type) {
        return type.cast(services.get(type));
    }

    /** The Expo app context that calls get: its shared objects, and main and background work run on the caller's thread. */
    public final expo.bridge.ArgsConverter appContext = new expo.bridge.ArgsConverter(
            new context.ModuleContext(),
            kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getUnconfined()),
            kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getUnconfined()));

    /**
     * Calls a module function as JS does, through the app's own async function body
     * (app.expo.ModuleAdapter, mode 6, or for a coroutine function its suspend-function body), which
     * converts each argument by the type that the function declares; its promise's result (a shared
     * object as its id, a record as a map) is recorded as "resolve" or, with the error's code, as
     * "reject" when it settles, and returned (null while a coroutine function still waits).
     */
    public Message call(String module, String function, Object... args) {
        functions.FunctionHolder holder = definitions.get(module).getFunctions().get(function);
        Message[] result = new Message[1];
        expo.modules.kotlin.jni.PromiseImpl promise = new expo.modules.kotlin.jni.PromiseImpl((kind, value) -> {
            result[0] = new Message(kind, value);
            received.add(result[0]);
            return kotlin.Unit.INSTANCE;
        });
        new app.expo.ModuleAdapter(module, holder, appContext, holder instanceof functions.SuspendFunction ? 7 : 6).invoke(args, promise);
        return result[0];
    }

    /** The React context as Expo's AppContext hands it to modules. */
    public android.content.Context reactContext() {
        return context;
    }

    /** What native code sends to JS: events, JS module calls and promise results. */
    public static void send(String name, Object payload) {
        if (current != null) {
            current.received.add(new Message(name, payload));
        }
    }

    public List<Message> received(String name) {
        List<Message> out = new ArrayList<>();
        for (Message m : received) {
            if (m.name.equals(name)) {
                out.add(m);
            }
        }
        return out;
    }
}
