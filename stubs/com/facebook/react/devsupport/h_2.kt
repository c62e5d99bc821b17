// Stand-in for React Native's DevSupportManager (renamed h_2).
package com.facebook.react.devsupport

interface h_2
