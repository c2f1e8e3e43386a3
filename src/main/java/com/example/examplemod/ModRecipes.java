/*
 * Empty placeholder class with no fields, methods or registrations yet.
 */
package com.example.examplemod;

public class ModRecipes {}
