// Stand-in for React Native's EventDispatcher interface.
package com.facebook.react.uimanager.events

interface EventDispatcher
