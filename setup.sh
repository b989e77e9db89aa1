#!/bin/bash
# Installs when missing and starts MariaDB, and loads the shop's data; run as root.
set -e
cd "$(dirname "$0")"

if ! command -v mariadbd >/dev/null; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi

service mariadb start
mariadb -e "CREATE DATABASE IF NOT EXISTS shop;
  CREATE USER IF NOT EXISTS 'shop'@'localhost' IDENTIFIED BY 'shop';
  GRANT ALL ON shop.* TO 'shop'@'localhost';"
mariadb shop < src/main/sql/shop.sql

