/*
 * Standalone entry point whose main method performs no work.
 */
package com.welvofen.core;

public class Main {

	public static void main(String[] args) {   
	}  
	
}
