/*
 * Builds a child component from a parent AppComponent and a TrackRecord. Each lazy provider comes
 * from LazyFactory wrapping a TaggedHolder, which captures the parent, this component, an integer
 * key and the value 4. Three ObjectWrapper fields are created early, each with 5 and false, and
 * receive their lazy delegates only later through ObjectWrapper.setDelegate. As a result they
 * already exist when provider4 through provider8 are created, before their delegates are set.
 */
package app.di;

import app.cache.TaggedHolder;

import app.text.input.TrackRecord;

import app.elsatro.ObjectWrapper;

import app.inject.Lazy;

import app.inject.LazyFactory;

public final class ModuleComponent {

    public final TrackRecord component;

    public final Lazy provider1;

    public final Lazy provider2;

    public final Lazy provider3;

    public final ObjectWrapper listState;

    public final ObjectWrapper listHolder;

    public final ObjectWrapper listProvider;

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

    public ModuleComponent(AppComponent parent, TrackRecord component) {
        this.component = component;
        // Keys do not follow field order: provider1 gets key 2 and provider15 gets key 0, so
        // reordering fields must keep each key with its field.
        this.provider1 = LazyFactory.create(new TaggedHolder(parent, this, 2, 4));
        this.provider2 = LazyFactory.create(new TaggedHolder(parent, this, 1, 4));
        this.provider3 = LazyFactory.create(new TaggedHolder(parent, this, 4, 4));
        // The wrappers must be assigned before the setDelegate calls below read them; they stay
        // without delegates until then.
        this.listState = new ObjectWrapper(5, false);
        this.listHolder = new ObjectWrapper(5, false);
        this.listProvider = new ObjectWrapper(5, false);
        this.provider4 = LazyFactory.create(new TaggedHolder(parent, this, 9, 4));
        // Delegates are set in the order listProvider with key 8, then listHolder with key 7, then
        // listState with key 3; provider5 to provider8 are created between the second and third
        // calls.
        ObjectWrapper.setDelegate(listProvider, LazyFactory.create(new TaggedHolder(parent, this, 8, 4)));
        ObjectWrapper.setDelegate(listHolder, LazyFactory.create(new TaggedHolder(parent, this, 7, 4)));
        this.provider5 = LazyFactory.create(new TaggedHolder(parent, this, 10, 4));
        this.provider6 = LazyFactory.create(new TaggedHolder(parent, this, 11, 4));
        this.provider7 = LazyFactory.create(new TaggedHolder(parent, this, 6, 4));
        this.provider8 = LazyFactory.create(new TaggedHolder(parent, this, 5, 4));
        ObjectWrapper.setDelegate(listState, LazyFactory.create(new TaggedHolder(parent, this, 3, 4)));
        this.provider9 = LazyFactory.create(new TaggedHolder(parent, this, 13, 4));
        this.provider10 = LazyFactory.create(new TaggedHolder(parent, this, 14, 4));
        this.provider11 = LazyFactory.create(new TaggedHolder(parent, this, 12, 4));
        this.provider12 = LazyFactory.create(new TaggedHolder(parent, this, 15, 4));
        this.provider13 = LazyFactory.create(new TaggedHolder(parent, this, 17, 4));
        this.provider14 = LazyFactory.create(new TaggedHolder(parent, this, 16, 4));
        this.provider15 = LazyFactory.create(new TaggedHolder(parent, this, 0, 4));
    }
}
