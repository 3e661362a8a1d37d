/*
 * Holds what image loads share: the engine, loader, lifecycle dispatcher, transcoders, model
 * loader list, memory category and pool. It wraps only the application context, so it does not
 * keep the passed context itself. The registry is built lazily from its factory on first
 * getRegistry. The default request options are created once, under the object's lock.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import defaults.Defaults;
import engine.LoadEngine;
import lifecycle.LifecycleDispatcher;
import loader.ImageLoader;
import memory.MemoryTier;
import registry.RegistryFactory;
import request.RequestSettings;
import shared.SharedResources;
import supplier.LazyHolder;
import transcode.TranscoderTable;

import java.util.List;

public final class GlideContext extends ContextWrapper {
    public static final OptionsHolder DEFAULT_OPTIONS;
    public final LoadEngine engine;
    public final ImageLoader imageLoader;
    public final LifecycleDispatcher lifecycleDispatcher;
    public final List modelLoaders;
    public final TranscoderTable transcoderRegistry;
    public final MemoryTier memoryCategory;
    public final SharedResources bitmapPool;
    public final int logLevel;
    public final LazyHolder registryHolder;
    public RequestSettings defaultRequestOptions;

    static {
        // Static defaults copy the value held in Defaults when the class loads.
        OptionsHolder options = new OptionsHolder();
        options.value = Defaults.value;
        DEFAULT_OPTIONS = options;
    }

    public GlideContext(Context context, LoadEngine engine, RegistryFactory registryFactory, ImageLoader imageLoader, LifecycleDispatcher lifecycleDispatcher, TranscoderTable transcoderRegistry, List list, MemoryTier memoryCategory, SharedResources bitmapPool) {
        // Passing the application context instead of the given context keeps this long-lived
        // object from holding on to that context.
        super(context.getApplicationContext());
        this.engine = engine;
        this.imageLoader = imageLoader;
        this.lifecycleDispatcher = lifecycleDispatcher;
        this.modelLoaders = list;
        this.transcoderRegistry = transcoderRegistry;
        this.memoryCategory = memoryCategory;
        this.bitmapPool = bitmapPool;
        // The log level is fixed at 4 and cannot be set through the constructor.
        this.logLevel = 4;
        this.registryHolder = new LazyHolder(registryFactory);
    }

    /**
     * Synchronized, so concurrent first calls still build and store a single options object.
     */
    public final synchronized RequestSettings getDefaultOptions() {
        if (this.defaultRequestOptions == null) {
            // Throws NullPointerException here if the dispatcher is null, before any options are
            // built.
            this.lifecycleDispatcher.getClass();
            RequestSettings options = new RequestSettings();
            options.transitionEnabled = true;
            this.defaultRequestOptions = options;
        }
        return this.defaultRequestOptions;
    }

    /**
     * The first call runs the registry factory through the LazyHolder.
     */
    public final Registry getRegistry() {
        return (Registry) this.registryHolder.get();
    }
}
