package com.welvofen.core.test;

public class Scenario2Row {
}
