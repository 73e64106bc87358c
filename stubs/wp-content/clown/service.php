<?php
// Stand-in for the gallery server (a WordPress host): lists the .jpg files beside this script.
header('Content-Type: application/json');
echo json_encode(['images' => array_map('basename', glob(__DIR__ . '/*.jpg'))]);
