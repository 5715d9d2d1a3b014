package fr.pcsoft.wdjava.core.util;

public class TaskConstants {
   private static final int DEFAULT_SIZE = 4;
}
