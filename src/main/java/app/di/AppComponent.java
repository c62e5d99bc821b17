/*
 * Builds a component graph that holds the host scope, the host delegate and twenty-three lazy
 * providers, each created from this component and an integer key. Most providers come from
 * CacheFactory.create. Two are built by hand as LazyDelegate instances wrapping a ResultHolder,
 * and one ResultHolder is stored directly without a lazy wrapper. provide returns the Context held
 * by the host scope's ContextHolder.
 */
package app.di;

import app.providers.ResultHolder;

import app.cache.CacheFactory;

import app.net.HostDelegate;

import app.net.HostScope;

import app.hosting.ContextHolder;

import app.util.MathUtil;

import android.content.Context;

import app.inject.Lazy;

import app.inject.LazyDelegate;

public final class AppComponent {

    /**
     * Points at this same instance and is assigned before any provider is created.
     */
    public final AppComponent self;
    public final HostScope hostContext;
    public final HostDelegate hostDelegate;

    public final Lazy provider1;

    public final Lazy provider2;

    public final Lazy provider3;

    public final Lazy provider4;

    public final Lazy provider5;

    public final Lazy provider6;

    public final Lazy provider7;

    public final Lazy provider8;

    public final Lazy provider9;

    public final Lazy provider10;

    public final Lazy provider11;

    public final Lazy provider12;

    public final Lazy provider13;

    public final Lazy provider14;

    public final Lazy provider15;

    public final Lazy provider16;

    public final Lazy provider17;

    public final Lazy provider18;

    public final ResultHolder resultHolder;
    public final Lazy provider20;
    public final Lazy provider21;
    public final Lazy provider22;
    public final Lazy provider23;
    public final Lazy provider24;

    public AppComponent(HostScope hostContext, HostDelegate hostDelegate) {
        Object uninitialized = LazyDelegate.UNINITIALIZED;
        this.self = this;
        this.hostContext = hostContext;
        this.hostDelegate = hostDelegate;
        // Field numbers do not match the keys passed: provider1 gets key 1, provider2 gets key 0
        // and provider3 gets key 5, so renumbering fields must leave the keys unchanged.
        this.provider1 = CacheFactory.create(this, 1);
        this.provider2 = CacheFactory.create(this, 0);
        this.provider3 = CacheFactory.create(this, 5);
        // Delegates start out holding the uninitialized marker until first access.
        ResultHolder holder4 = new ResultHolder(this, 7, 1);
        LazyDelegate delegate4 = new LazyDelegate();
        delegate4.instance = uninitialized;
        delegate4.provider = holder4;
        this.provider4 = delegate4;
        this.provider5 = CacheFactory.create(this, 8);
        this.provider6 = CacheFactory.create(this, 9);
        this.provider7 = CacheFactory.create(this, 10);
        this.provider8 = CacheFactory.create(this, 6);
        this.provider9 = CacheFactory.create(this, 12);
        this.provider10 = CacheFactory.create(this, 13);
        this.provider11 = CacheFactory.create(this, 11);
        this.provider12 = CacheFactory.create(this, 17);
        this.provider13 = CacheFactory.create(this, 16);
        // Same hand-built pattern as provider4, with key 18.
        ResultHolder holder14 = new ResultHolder(this, 18, 1);
        LazyDelegate delegate14 = new LazyDelegate();
        delegate14.instance = uninitialized;
        delegate14.provider = holder14;
        this.provider14 = delegate14;
        this.provider15 = CacheFactory.create(this, 19);
        this.provider16 = CacheFactory.create(this, 15);
        this.provider17 = CacheFactory.create(this, 20);
        this.provider18 = CacheFactory.create(this, 14);
        // Kept as a bare ResultHolder with key 4 and not wrapped in a LazyDelegate, unlike holder4
        // and holder14.
        this.resultHolder = new ResultHolder(this, 4, 1);
        this.provider20 = CacheFactory.create(this, 3);
        this.provider21 = CacheFactory.create(this, 2);
        this.provider22 = CacheFactory.create(this, 21);
        this.provider23 = CacheFactory.create(this, 22);
        this.provider24 = CacheFactory.create(this, 23);
    }

    /**
     * Requires hostContext.host to be a ContextHolder or the cast throws ClassCastException; the
     * context passes through MathUtil.checkNotNull before it is returned.
     */
    public final Context provide() {
        Context context = ((ContextHolder) this.hostContext.host).context;
        MathUtil.checkNotNull(context);
        return context;
    }
}
