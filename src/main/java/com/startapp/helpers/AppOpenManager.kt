package com.startapp.helpers

/**
 * UIApplication keeps a nullable field of this type; nothing calls a member of it.
 */
class AppOpenManager
