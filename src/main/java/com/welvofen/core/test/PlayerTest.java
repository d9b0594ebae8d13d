package com.welvofen.core.test;

public class PlayerTest {
}
